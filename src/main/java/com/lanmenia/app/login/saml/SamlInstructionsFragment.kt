/*
 * Labels the instructions text and two buttons with translated strings. Each button navigates by
 * destination id in the host's navigation graph: one to the web sign-in page, the other to the
 * code entry screen.
 */
package com.lanmenia.app.login.saml

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.tracking.AnalyticsTracker
import com.lanmenia.app.R
import com.lanmenia.ui.Button
import localisation.Strings

/**
 * First screen of the SSO sign-in: goes on to the identity provider's page, or to reading a QR code.
 */
class SamlInstructionsFragment : Fragment(R.layout.fragment_saml_instructions) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.LOGIN_SSO_OPEN_VIEW)
        // requireViewById throws if the layout lacks this id, instead of returning null.
        ViewCompat.requireViewById<TextView>(view, R.id.instructionsText).text = Strings["sso_instructions"]
        setUpButton(ViewCompat.requireViewById(view, R.id.continueButton), Strings["continue"], R.id.samlWebViewFragment)
        setUpButton(ViewCompat.requireViewById(view, R.id.qrCodeButton), Strings["scan_qr_code"], R.id.samlCodeFragment)
    }

    /**
     * Applies the same text, primary style and navigation click to each button; destination is a
     * navigation destination id.
     */
    private fun setUpButton(button: Button, text: String, destination: Int) {
        button.setText(text)
        button.setPrimaryStyle()
        button.setOnClickListener(object : Button.ClickListener {
            // Looks up the NavController on each click, so it uses the controller current at that
            // time.
            override fun onClick() = findNavController().navigate(destination)
        })
    }
}
