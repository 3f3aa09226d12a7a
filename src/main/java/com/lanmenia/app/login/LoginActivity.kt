/*
 * Two validity flags, set by the EditText change callbacks, decide whether the login button is
 * styled primary or disabled; a tap forwards the typed e-mail and password to LoginViewModel. Four
 * LiveData streams from the view model carry the outcome: loading toggles the progress view, error
 * shows a snackbar, loginSuccess opens the dashboard, and carSelection opens the vehicle pick. The
 * vehicle pick reads the same credentials from the fields at the moment the event arrives. SSO
 * bypasses this flow and starts SamlActivity.
 */
package com.lanmenia.app.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import bindings.ActivityLoginBinding
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.login.saml.SamlActivity
import com.lanmenia.ui.Button
import com.lanmenia.ui.EditText
import helpers.SnackbarHelper
import localisation.Strings
import viewmodel.LoginViewModel
import viewmodel.LoginViewModelFactory

/**
 * Sign-in with e-mail and password, or through SSO. The login button takes clicks only while both fields hold text, so
 * an empty field sends nothing. The server checks the credentials: a session opens the dashboard, an account that must
 * pick a vehicle goes on to the vehicle pick, a refusal shows the server's message and the screen stays.
 */
class LoginActivity : AppCompatActivity(), EditText.ChangeListener, Button.ClickListener {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Both flags start false, so the button begins disabled until each field reports valid.
     */
    private var emailValid = false
    private var passwordValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = ViewModelProvider(this, LoginViewModelFactory())[LoginViewModel::class.java]

        binding.emailInput.setHint(Strings["username"], true)
        binding.passwordInput.setHint(Strings["password"], true)
        binding.emailInput.setOnChangeListener(this)
        binding.passwordInput.setOnChangeListener(this)
        binding.loginButton.setText(Strings["login"])
        binding.loginButton.setOnClickListener(this)
        // Sets the initial disabled state before anything is typed.
        updateLoginButton()
        binding.ssoButton.setText(Strings["sign_in_with_sso"])
        binding.ssoButton.setSecondaryStyle()
        binding.ssoButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() = startActivity(Intent(this@LoginActivity, SamlActivity::class.java))
        })

        viewModel.loading().observe(this) { binding.progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.error().observe(this) { SnackbarHelper.show(binding.root, it, true) }
        viewModel.loginSuccess().observe(this) { if (it) openDashboard() }
        viewModel.carSelection().observe(this) {
            // The current field texts are passed on, so the vehicle pick gets the credentials that
            // were just submitted.
            if (it) AdminCarSelectActivity.start(this, binding.emailInput.getText(), binding.passwordInput.getText())
        }
    }

    override fun setEmailValid(valid: Boolean) {
        emailValid = valid
        updateLoginButton()
    }

    override fun setPasswordValid(valid: Boolean) {
        passwordValid = valid
        updateLoginButton()
    }

    /**
     * This screen has no number-code field, so this callback is ignored.
     */
    override fun setNumberCodeValid(valid: Boolean) = Unit

    override fun onClick() = viewModel.login(binding.emailInput.getText(), binding.passwordInput.getText())

    private fun updateLoginButton() {
        // Both fields must be valid; if either is invalid, the button is disabled.
        if (emailValid && passwordValid) binding.loginButton.setPrimaryStyle() else binding.loginButton.disable()
    }

    private fun openDashboard() {
        startActivity(Intent(this, DashboardActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK empties the task, so Back from the dashboard
            // cannot return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }
}
