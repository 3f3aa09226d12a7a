/*
 * Checks the dashboard's home page. openHome signs in, connects the app's socket and builds
 * DashboardActivity, keeping its controller in dashboard so that close can tear it down after each
 * test. The home page is the nav host's primary fragment, read through its data binding, and the
 * select-vehicle text becoming visible marks the driver as loaded. Server events such as new
 * inspections or auto-logoff are raised on Backend.server and reach the page through the socket,
 * which openFleetHome waits to see registered on the session.
 */
package com.lanmenia.app

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentHomeBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import worktime.HomeFragmentWorktimeCounter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/**
 * The dashboard's home page of a signed-in account, against the stand-in server: its driver, charts and inspections,
 * the server's push events, the offline view and the feature flags.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private var dashboard: ActivityController<DashboardActivity>? = null

    @Before
    fun connect() {
        Backend.connect()
        Backend.loadTranslations()
    }

    /** Closes the dashboard, whose SOS button would otherwise hear later tests' confirmations. */
    @After
    fun close() {
        dashboard?.pause()?.stop()?.destroy()
        // Clearing the controller lets a test call close itself without the @After call repeating
        // the teardown.
        dashboard = null
    }

    /**
     * Signs in, opens the dashboard as the start screen does and gives the home page's binding once its driver loaded.
     */
    private fun openHome(username: String, carId: Int? = null): FragmentHomeBinding {
        Backend.signIn(username, carId)
        // The socket connects before the dashboard is built, as the start screen does.
        runBlocking { App.instance.socketManager.connect() }
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).also { dashboard = it }.setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.dashboardNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        // !! fails the test if the home page's root view has no data binding.
        val binding = DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!
        Backend.waitFor { binding.header.selectVehicleText.visibility == View.VISIBLE }
        return binding
    }

    private fun openFleetHome(): FragmentHomeBinding {
        val binding = openHome("fleet@example.com", 101)
        val session = Backend.server.store().sessions()[App.instance.loginManager.token]!!
        // The session is looked up by the stored token. Waiting for a socket on it lets the tests'
        // server events reach the app.
        Backend.waitFor { session.sockets.isNotEmpty() }
        return binding
    }

    private fun titles(list: RecyclerView): List<String> {
        // The list is measured and laid out at 1000 by 2000 pixels by hand so every item gets a
        // view holder. Titles are read by adapter position, in the adapter's order.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.inspectionTitle).text.toString()
        }
    }

    @Test
    fun homeShowsTheDriverChartsAndInspectionsAndANewInspection() {
        val binding = openFleetHome()
        assertEquals("Fleet Driver", binding.driverCard.text.text.toString())
        Backend.waitFor { binding.inspectionList.root.visibility == View.VISIBLE && binding.charts.visibility == View.VISIBLE }
        assertEquals(listOf("Daily check", "Tyres"), titles(binding.inspectionList.recyclerView))
        assertEquals("42.5 km, 1:05 h", binding.charts.requireViewById<View>(R.id.todayChart)
            .requireViewById<TextView>(R.id.chartValue).text.toString())
        assertEquals("Service due in 300 km", binding.header.alertText.text.toString())

        Backend.server.addInspection("fleet@example.com", "Brakes", "AB-100")
        // An inspection pushed by the server is added at the top of the list.
        Backend.waitFor { binding.inspectionList.recyclerView.adapter!!.itemCount == 3 }
        assertEquals("Brakes", titles(binding.inspectionList.recyclerView).first())
    }

    @Test
    fun autoLogoffFromTheServerPostsTheNotice() {
        val binding = openFleetHome()
        Backend.server.autoLogoff("fleet@example.com", "completed")
        val notifications = shadowOf(App.instance.getSystemService(NotificationManager::class.java))
        Backend.waitFor { notifications.allNotifications.isNotEmpty() }
        val notice = shadowOf(notifications.allNotifications.last())
        // The notice's title joins the event and its reason, and its text joins the driver's name
        // and car number. The driver card then falls back to "No driver".
        assertEquals("Auto-logoff - completed", notice.contentTitle)
        assertEquals("Fleet Driver, AB-100", notice.contentText)
        Backend.waitFor { binding.driverCard.text.text.toString() == "No driver" }
    }

    @Test
    fun worktimeCounterIsShownOnceAfterAnotherPage() {
        val binding = openHome("driver@example.com")
        val home = dashboard!!.get().supportFragmentManager.findFragmentById(R.id.dashboardNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        // A lambda, so each call counts the home page's child fragments at that moment.
        val counters = { home.childFragmentManager.fragments.count { it is HomeFragmentWorktimeCounter } }
        Backend.waitFor { counters() == 1 }
        // Opening another page from the vehicle text and going back builds the home view again,
        // and a count of 1 shows that the counter fragment is not added twice.
        binding.header.selectVehicleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dashboard!!.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, counters())
    }

    @Test
    fun cardTappedJustBeforeTheDashboardCloses() {
        val binding = openFleetHome()
        binding.cards.firstCard.performClick()
        // close runs right after the click, before the card's delayed work.
        close()
        // The card's delayed call to the dashboard comes after the page left it, and must not throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun lostConnectionShowsTheOfflineView() {
        val binding = openHome("driver@example.com")
        assertEquals(View.GONE, binding.toolbar.offlineView.visibility)
        val connectivity = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Every registered network callback is told that network 1 was lost.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        Backend.waitFor { binding.toolbar.offlineView.visibility == View.VISIBLE }
    }

    @Test
    fun featureFlagsOffHideTheirCards() {
        val binding = openHome("driver@example.com")
        // With this account's flags off, the cards header, SOS container and driver card are all
        // gone.
        assertEquals(View.GONE, binding.cards.header.visibility)
        assertEquals(View.GONE, binding.sosFragmentContainer.visibility)
        assertEquals(View.GONE, binding.driverCard.root.visibility)
    }
}
