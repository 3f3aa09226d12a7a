/*
 * Runs SamlActivity's SSO sign-in under Robolectric against the identity provider pages served by
 * Backend's server. providerResult posts the provider's login form with OkHttp without following
 * redirects and returns the redirect's Location. signInOnProviderPage opens the provider page in
 * the WebView, then calls its client's onPageFinished with that URL, as a browser would after the
 * redirect. The activity and its nav controller are lazy, so each test builds them only after
 * connect. Outcomes are read from the login manager's key and state, the request sent to
 * api/login/sso, the snackbar text and the next started activity.
 */
package com.lanmenia.app

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.login.LoginActivity
import com.lanmenia.app.login.saml.SamlActivity
import com.lanmenia.ui.Button
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Sign-in through SSO: the identity provider's page (the stand-in server's) ends on a result that the screen reads.
 */
@RunWith(RobolectricTestRunner::class)
class SsoTest {

    private val activity by lazy { Robolectric.buildActivity(SamlActivity::class.java).setup().get() }
    private val navController by lazy {
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
    }

    @Before
    fun connect() {
        Backend.connect()
        Backend.loadTranslations()
    }

    /**
     * Signs in on the identity provider's page as a browser would and gives the URL of the page the form ends on.
     */
    private fun providerResult(email: String): String {
        val form = FormBody.Builder().add("email", email).add("password", "secret").build()
        val request = Request.Builder().url(Backend.server.url() + "sso/login").post(form).build()
        // With redirects off, the Location header (the URL the form ends on) is returned instead
        // of the page behind it; the !! fails if the form does not redirect.
        return OkHttpClient.Builder().followRedirects(false).build().newCall(request).execute().header("Location")!!
    }

    /**
     * Opens the identity provider's page; the WebView finishes on the page its form ends on.
     */
    private fun signInOnProviderPage(email: String) {
        Backend.request("api/sso/url")
        activity.requireViewById<Button>(R.id.continueButton).binding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.requireViewById<WebView>(R.id.webView)
        // The continue button must make the WebView load the provider's sso/login page.
        assertEquals(Backend.server.url() + "sso/login", shadowOf(webView).lastLoadedUrl)
        // Robolectric's WebView loads nothing, so the page finish with the result URL is handed to
        // the client directly, and the screen reads its result from that URL.
        shadowOf(webView).webViewClient.onPageFinished(webView, providerResult(email))
    }

    @Test
    fun successStoresKeyAndReachesDashboard() {
        signInOnProviderPage("sso@example.com")
        assertTrue(App.instance.loginManager.hasSsoApiKey())
        // The key the screen stored must be the one sent in the SSO login request.
        val sent = Backend.sent("api/login/sso")!!
        assertTrue(sent.contains(App.instance.loginManager.ssoApiKey))
        Backend.waitFor { App.instance.loginManager.isLoggedIn }
        // The looper is advanced 500 ms before the dashboard start is checked; the same wait in
        // the fleet test shows that nothing starts there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun qrCodeKeyReachesDashboard() {
        // The sso-api-key query parameter of the provider's result is used as the code, typed into
        // the code input as a scanned QR code would supply it.
        val key = Uri.parse(providerResult("sso@example.com")).getQueryParameter("sso-api-key")!!
        activity.requireViewById<Button>(R.id.qrCodeButton).binding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.requireViewById<EditText>(R.id.codeInput).setText(key)
        activity.requireViewById<Button>(R.id.confirmButton).binding.container.performClick()
        Backend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(App.instance.loginManager.isLoggedIn)
    }

    private fun snackbar(): String {
        Backend.waitFor { activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text) != null }
        return activity.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    @Test
    fun errorResultShowsItsMessageAndGoesBack() {
        signInOnProviderPage("driver@example.com")
        // This account's result is an error: its message goes to a snackbar and the screen goes
        // back to the instructions page.
        assertEquals("No account found for this SSO sign-in", snackbar())
        assertEquals(R.id.samlInstructionsFragment, navController.currentDestination?.id)
    }

    @Test
    fun vehicleLoginThatMustPickACarShowsItsMessageAndOpensNoDashboard() {
        // The fleet account's vehicle login is refused with the server's message, leaves the app
        // signed out and starts no screen.
        signInOnProviderPage("fleet@example.com")
        assertEquals("This feature is not supported", snackbar())
        assertEquals(false, App.instance.loginManager.isLoggedIn)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun accountWithoutDriverIsSentToSignIn() {
        // An account with no driver is sent to LoginActivity instead of the dashboard.
        signInOnProviderPage("nodriver@example.com")
        Backend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
