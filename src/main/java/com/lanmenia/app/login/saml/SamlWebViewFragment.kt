package com.lanmenia.app.login.saml

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebViewClientCompat
import localisation.Strings
import app.ui.binding.SamlWebViewBinding
import sso.SsoViewModel
import helpers.SnackbarHelper
import app.tracking.AnalyticsTracker
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment

/**
 * Hosts the SSO identity provider WebView.
 *
 * Loads the login URL from SsoViewModel and watches finished pages on the login URL's host
 * for an sso-result query parameter. On success the sso-api-key is stored, otherwise an
 * error is shown.
 *
 * Error handling:
 * - sso-result=error_sso_unsupported_app -> "error_sso_auth"
 * - sso-result=error_user_not_found -> "error_sso_account_not_found"
 * - sso-result=error_account_not_found -> "error_sso_auth"
 * - Any other unknown result or a missing SSO key -> "something_went_wrong"
 */
class SamlWebViewFragment : BaseFragment<SamlWebViewBinding>() {

    override fun getViewBinding(): SamlWebViewBinding = SamlWebViewBinding.inflate(layoutInflater)

    private val viewModel: SsoViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.LOGIN_SSO_PROVIDER_OPEN_VIEW)

        // WebView setup
        binding.webView.settings.javaScriptEnabled = true

        // Clear cookies to ensure fresh login
        clearCookies()

        binding.webView.webViewClient = object : WebViewClientCompat() {
            // Acts only when a page has fully loaded on the login URL's host. Pages on other hosts
            // are ignored, and so is a missing or empty sso-result.
            override fun onPageFinished(view: WebView, url: String) {
                val uri = Uri.parse(url)
                if (!isOnLoginHost(uri)) {
                    return
                }
                val result = uri.getQueryParameter("sso-result")
                if (!result.isNullOrEmpty()) {
                    handleRedirectUri(uri)
                }
            }

            // Passes every request through unchanged.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
        }

        // Load the auth URL
        val url = viewModel.loginUrl.value
        // A null or empty login URL is reported as a generic error and leaves the screen.
        if (!url.isNullOrEmpty()) {
            binding.webView.loadUrl(url)
        } else {
            showError(Strings.get("something_went_wrong"))
        }
    }

    private fun isOnLoginHost(uri: Uri): Boolean {
        // Returns false when there is no login URL or the page has no host. Hosts match
        // case-insensitively, so "LOGIN.test" matches "login.test".
        val loginUri = viewModel.loginUrl.value?.let { Uri.parse(it) } ?: return false
        val host = uri.host
        return !host.isNullOrEmpty() && host.equals(loginUri.host, ignoreCase = true)
    }

    /**
     * Handle the redirect URI that contains the SSO result query parameters.
     */
    private fun handleRedirectUri(uri: Uri) {
        val result = uri.getQueryParameter("sso-result")
        // Only the exact value "success" counts. Every other value goes to the error mapping.
        if (result == "success") {
            val key = uri.getQueryParameter("sso-api-key")
            // A success result without a key is treated as a failure.
            if (key.isNullOrEmpty()) {
                showError(Strings.get("something_went_wrong"))
            } else {
                onSsoSuccess(key)
            }
        } else {
            // Map server error to appropriate message
            val message = when (result) {
                "error_sso_unsupported_app" -> Strings.get("error_sso_auth")
                "error_user_not_found"      -> Strings.get("error_sso_account_not_found")
                "error_account_not_found"   -> Strings.get("error_sso_auth")
                "error_sso_invalid"         -> Strings.get("error_sso_auth")
                "error_sso_auth"            -> Strings.get("error_sso_auth")
                "error_blocked"             -> Strings.get("error_blocked")
                "vehicle_auth_needed"       -> Strings.get("error_feature_not_supported")
                else -> Strings.get("something_went_wrong")
            }
            showError(message)
        }
    }

    /**
     * SSO authentication succeeded — store API key and proceed.
     */
    private fun onSsoSuccess(ssoKey: String) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.LOGIN_SSO_PROVIDER_SUCCESS)
        // The key must be stored before notifying the view model, because the activity checks
        // hasSsoApiKey when it handles Authenticated.
        App.instance.loginManager.setSsoApiKey(ssoKey)
        // Notify SsoViewModel that the SSO key is stored
        viewModel.onSsoKeyStored()
    }

    /**
     * Display the localized message via Snackbar and navigate back.
     */
    private fun showError(translatedText: String) {
        // Every failure path, including a missing login URL, logs the failure event and navigates
        // back.
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.LOGIN_SSO_PROVIDER_FAILURE)
        SnackbarHelper.show(binding.root, translatedText, true)
        // Navigate back
        findNavController().navigateUp()
    }

    /**
     * Runs before loadUrl, so no earlier identity provider session is reused. removeAllCookies is
     * asynchronous and has no callback here. flush persists the cleared store.
     */
    private fun clearCookies() {
        // Clear WebView cookies for fresh login
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }
}
