/*
 * Inflates the code-entry screen and sends a non-empty typed code to SsoViewModel. The view model
 * is scoped to the host activity, so the code reaches the same instance the activity and the other
 * SSO fragments observe.
 */
package com.lanmenia.app.login.saml

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.tracking.AnalyticsTracker
import binding.FragmentSamlCodeBinding
import com.lanmenia.app.R
import com.lanmenia.ui.Button
import localisation.Strings
import sso.SsoViewModel

/**
 * The QR-code screen of the SSO sign-in: the code it reads (here typed in, as no camera reads it) gives
 * SsoViewModel.State.Success.
 */
class SamlCodeFragment : Fragment() {

    /**
     * Activity-scoped: shared with every fragment of the same activity that asks for SsoViewModel.
     */
    private val viewModel: SsoViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Logged on every onCreateView, so it logs again whenever the view is recreated.
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.LOGIN_SSO_QR_CODE_OPEN_VIEW)
        val binding = DataBindingUtil.inflate<FragmentSamlCodeBinding>(inflater, R.layout.fragment_saml_code, container, false)
        binding.confirmButton.setText(Strings["continue"])
        binding.confirmButton.setPrimaryStyle()
        binding.confirmButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                val code = binding.codeInput.text.toString()
                // Empty input is ignored; the text is not trimmed, so a code of only spaces still
                // goes through.
                if (code.isNotEmpty()) viewModel.onCodeRead(code)
            }
        })
        return binding.root
    }
}
