/*
 * Checks LoginActivity's sign-in form. signIn() fills both fields and clicks the login button;
 * each test then reads the next started activity, the snackbar, the login manager's state or the
 * body that reached api/login. The activity is built lazily on first use, after connect() has run.
 * JUnit makes a new test instance per test, so each test gets its own activity.
 */
package com.lanmenia.app

import android.text.InputType
import android.widget.TextView
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.login.LoginActivity
import com.lanmenia.app.login.saml.SamlActivity
import com.lanmenia.ui.Button
import com.lanmenia.ui.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in with a password against the stand-in server: a good password reaches the dashboard, a wrong one is refused
 * with the server's message, an empty field sends nothing; the SSO entry opens the SSO sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val activity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    @Before
    fun connect() = Backend.connect()

    private fun signIn(email: String, password: String) {
        activity.requireViewById<EditText>(R.id.emailInput).setText(email)
        activity.requireViewById<EditText>(R.id.passwordInput).setText(password)
        // The custom Button takes the click on its bound container view.
        activity.requireViewById<Button>(R.id.loginButton).binding.container.performClick()
    }

    @Test
    fun goodPasswordReachesDashboard() {
        signIn("driver@example.com", "secret")
        // Waits for a started activity before checking its target.
        Backend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(App.instance.loginManager.isLoggedIn)
        val sent = Backend.sent("api/login")!!
        // Compared as a string, so the JSON must match exactly, key order included.
        assertEquals("""{"username":"driver@example.com","password":"secret"}""", sent)
    }

    @Test
    fun wrongPasswordShowsServerMessageAndStays() {
        signIn("driver@example.com", "wrong")
        // The snackbar's text view exists only once it is shown. So the wait uses a nullable
        // findViewById, where requireViewById would throw.
        Backend.waitFor { activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text) != null }
        val message = activity.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text
        assertEquals("Wrong e-mail or password", message.toString())
        assertFalse(activity.isFinishing)
        assertFalse(App.instance.loginManager.isLoggedIn)
    }

    @Test
    fun emptyFieldSendsNothing() {
        signIn("driver@example.com", "")
        // With an empty password, the test expects no request to api/login and no started
        // activity.
        assertNull(Backend.request("api/login"))
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun ssoEntryOpensSsoSignIn() {
        activity.requireViewById<Button>(R.id.ssoButton).binding.container.performClick()
        assertEquals(SamlActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun fieldsTakeTextKeyboardAndHidePassword() {
        val email = activity.requireViewById<EditText>(R.id.emailInput).binding.input.inputType
        val password = activity.requireViewById<EditText>(R.id.passwordInput).binding.input.inputType
        // Each input type is the text class bit OR'd with one variation, so any extra flag on the
        // field breaks the equality.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password)
    }
}
