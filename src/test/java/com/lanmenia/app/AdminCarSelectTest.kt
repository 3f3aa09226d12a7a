/*
 * Drives the vehicle pick screen with Robolectric against the test server that Backend points the
 * app at before each test. Most tests build the pick activity from the same start intent. Cars
 * arrive asynchronously, so each test waits with Backend.waitFor until the list adapter reaches an
 * expected count. Searching and scrolling send further requests to api/cars, and the helpers read
 * row titles only after idling the main looper. One test starts from the login screen instead and
 * checks only the intent it fires.
 */
package com.lanmenia.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.login.AdminCarSelectActivity
import com.lanmenia.app.login.LoginActivity
import com.lanmenia.ui.Button
import com.lanmenia.ui.EditText as Field
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The vehicle pick of an account that must pick one after signing in: the account's cars from the server, paged and
 * searched, and the pick that opens the session.
 */
@RunWith(RobolectricTestRunner::class)
class AdminCarSelectTest {

    /**
     * Carries the user and password extras; the pick test's asserted login body expects the screen
     * to resend exactly these with the chosen car's id.
     */
    private val start = Intent(App.instance, AdminCarSelectActivity::class.java)
        .putExtra("intent_user", "fleet@example.com").putExtra("intent_pass", "secret")

    /**
     * Runs before each test, so every test sees only its own requests and has translations loaded,
     * which the empty-state texts are read from.
     */
    @Before
    fun connect() {
        Backend.connect()
        Backend.loadTranslations()
    }

    /**
     * Only attached child views are read, so this gives the rows laid out now rather than the
     * adapter's full item count.
     */
    private fun shownNumbers(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.title).text.toString() }
    }

    /**
     * The input can be reached only after the search button is clicked. Idling 500 ms of looper
     * time lets any timed work from the text change run. The api/cars request is then taken off
     * the server's queue.
     */
    private fun search(activity: AdminCarSelectActivity, query: String) {
        activity.requireViewById<View>(R.id.searchButton).performClick()
        activity.requireViewById<EditText>(R.id.searchInput).setText(query)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Backend.request("api/cars")
    }

    @Test
    fun passwordSignInOfFleetAccountOpensVehiclePick() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<Field>(R.id.emailInput).setText("fleet@example.com")
        login.requireViewById<Field>(R.id.passwordInput).setText("secret")
        login.requireViewById<Button>(R.id.loginButton).binding.container.performClick()
        // Peeks rather than takes, so the started intent stays queued for the next line to read.
        Backend.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val pick = shadowOf(login).nextStartedActivity
        assertEquals(AdminCarSelectActivity::class.java.name, pick.component?.className)
        assertEquals("fleet@example.com", pick.getStringExtra("intent_user"))
    }

    @Test
    fun searchNarrowsTheListAndPickReachesDashboard() {
        val activity = Robolectric.buildActivity(AdminCarSelectActivity::class.java, start).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.carsList)
        // The first page holds ten cars, and the list fills only after the request answers.
        Backend.waitFor { list.adapter?.itemCount == 10 }
        assertEquals("AB-100", shownNumbers(list).first())
        search(activity, "skoda")
        Backend.waitFor { list.adapter?.itemCount == 3 }
        // Searching for skoda leaves three rows, and AB-100 stays first.
        assertEquals(listOf("AB-100", "CD-470", "EF-840"), shownNumbers(list))
        // Row 1 is CD-470; the asserted login body expects this pick to send carId 111 together
        // with the start intent's credentials.
        list.getChildAt(1).performClick()
        Backend.waitFor { App.instance.loginManager.isLoggedIn }
        val sent = Backend.sent("api/login")!!
        assertEquals("""{"username":"fleet@example.com","password":"secret","carId":111}""", sent)
        // Idles 500 ms of looper time before reading the started activity, which must then be the
        // dashboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val activity = Robolectric.buildActivity(AdminCarSelectActivity::class.java, start).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.carsList)
        Backend.waitFor { list.adapter?.itemCount == 10 }
        // Scrolling to the last of the ten rows requests the next page, and the count then reaches
        // twenty.
        list.scrollToPosition(9)
        Backend.waitFor { list.adapter?.itemCount == 20 }
    }

    @Test
    fun emptyListShowsEmptyState() {
        val activity = Robolectric.buildActivity(AdminCarSelectActivity::class.java, start).setup().get()
        Backend.waitFor { activity.requireViewById<RecyclerView>(R.id.carsList).adapter != null }
        // Waits only for an adapter, not for a count, so the search follows right after the list
        // is set up.
        search(activity, "zzz")
        val empty = activity.requireViewById<View>(R.id.emptyData)
        Backend.waitFor { empty.visibility == View.VISIBLE }
        assertEquals("No vehicles", activity.requireViewById<TextView>(R.id.emptyTitle).text.toString())
        assertEquals("No vehicles found", activity.requireViewById<TextView>(R.id.emptyMessage).text.toString())
        // While the empty state shows, the list itself is hidden.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.carsList).visibility)
    }
}
