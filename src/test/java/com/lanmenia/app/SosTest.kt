/*
 * Checks the home page's SOS flow for the fleet account under Robolectric. Pressing the panic
 * button opens a ConfirmDialog with a countdown, and confirming sends an alert that the server
 * adds to the session user's sosAlerts. openHome sets location permission and a simulated GPS fix
 * before signing in, opens the dashboard, and waits for the driver load and a shown SosFragment.
 * pressSos then presses the button and runs the clock until the countdown ends. Tests compare the
 * alert list's size and last entry before and after, and the dashboard is torn down after each
 * test.
 */
package com.lanmenia.app

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.sos.SosFragment
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.home.HomeViewModel
import com.lanmenia.ui.Button
import com.lanmenia.ui.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The home page's SOS button of an account with SOS on (the fleet account), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SosTest {

    @Before
    fun connect() {
        Backend.connect()
        Backend.loadTranslations()
    }

    /**
     * Nullable rather than lateinit, so close does nothing in a test that failed before the
     * dashboard was built.
     */
    private var dashboard: ActivityController<DashboardActivity>? = null

    /**
     * Closes the dashboard: the confirmation's result is shared, and an open SOS button would hear it too.
     */
    @After
    fun close() {
        dashboard?.pause()?.stop()?.destroy()
    }

    private fun session() = Backend.server.store().sessions()[App.instance.loginManager.token]!!

    /**
     * Signs the fleet account in with the device at the given place (no location access when null) and gives the
     * home page once its SOS button shows.
     */
    private fun openHome(latitude: Double?): Fragment {
        // Denying fine location leaves the alert without coordinates; granting it with a GPS fix
        // at the given latitude and longitude 24.1 gives the alert those coordinates.
        if (latitude == null) shadowOf(App.instance).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        if (latitude != null) {
            shadowOf(App.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val locations = App.instance.getSystemService(LocationManager::class.java)
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                longitude = 24.1
                time = System.currentTimeMillis()
            })
        }
        Backend.signIn("fleet@example.com", 101)
        // The controller is stored before setup, so close can still tear it down if setup or a
        // later step fails.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).also { dashboard = it }.setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.dashboardNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        // Each driver the page loads puts a new SOS button in place: the button is pressed once the driver is in.
        val driver = ViewModelProvider(home)[HomeViewModel::class.java].getDriver()
        Backend.waitFor { driver.isInitialized }
        shadowOf(Looper.getMainLooper()).idle()
        // The SOS fragment must also have a view, since pressSos reads the panic text from it.
        Backend.waitFor { home.childFragmentManager.fragments.any { it is SosFragment && it.view != null } }
        return home
    }

    private fun okButton(dialog: ConfirmDialog) = dialog.requireView().requireViewById<Button>(R.id.ok)

    /**
     * Presses the panic button and gives the confirmation once its countdown ran out.
     */
    private fun pressSos(home: Fragment): ConfirmDialog {
        // single fails if more than one SosFragment is present, such as one left over from an
        // earlier driver load.
        val sos = home.childFragmentManager.fragments.single { it is SosFragment }
        assertEquals("Activate SOS", sos.requireView().requireViewById<TextView>(R.id.panic).text.toString())
        sos.requireView().requireViewById<TextView>(R.id.panic).performClick()
        Backend.waitFor { home.childFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        val dialog = home.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        // The OK button first shows the countdown, starting at 0:03, and only becomes Activate SOS
        // once it runs out.
        assertEquals("0:03", okButton(dialog).binding.cbButton.text.toString())
        // Advances the main looper's clock one second at a time, at most ten times, and stops once
        // the label reads Activate SOS; the assert after the loop fails if ten steps were not
        // enough.
        repeat(10) {
            if (okButton(dialog).binding.cbButton.text.toString() != "Activate SOS") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
        assertEquals("Activate SOS", okButton(dialog).binding.cbButton.text.toString())
        return dialog
    }

    @Test
    fun confirmedSosIsRecordedAtTheDeviceLocationAndReportedSent() {
        val home = openHome(56.95)
        val alerts = session().user.sosAlerts
        val count = alerts.size
        // In seconds, because the alert's time is compared in seconds; the alert must fall between
        // this moment and the check.
        val before = System.currentTimeMillis() / 1000
        okButton(pressSos(home)).binding.container.performClick()

        // Success is reported in an AlertDialog that carries the server's message, and the
        // confirmation is gone afterwards.
        Backend.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message)
        assertEquals("SOS sent. Help is on the way.", message.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.childFragmentManager.fragments.none { it is ConfirmDialog })
        // alerts was read before the send and is checked again without a new lookup, so the test
        // relies on it being the server's live list.
        assertEquals(count + 1, alerts.size)
        assertEquals(56.95, alerts.last().latitude!!, 0.0001)
        assertEquals(24.1, alerts.last().longitude!!, 0.0001)
        assertTrue(alerts.last().time in before..System.currentTimeMillis() / 1000)
    }

    @Test
    fun cancelledSosSendsNothing() {
        val home = openHome(56.95)
        val dialog = pressSos(home)
        dialog.requireView().requireViewById<Button>(R.id.cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.childFragmentManager.fragments.none { it is ConfirmDialog })
        // Null means no request to api/sos was recorded after the cancel.
        assertNull(Backend.request("api/sos"))
    }

    @Test
    fun withoutLocationAccessTheSosGoesWithoutCoordinates() {
        val home = openHome(null)
        val alerts = session().user.sosAlerts
        val count = alerts.size
        okButton(pressSos(home)).binding.container.performClick()
        Backend.waitFor { alerts.size == count + 1 }
        // Without location access the alert still goes out, with a null latitude.
        assertNull(alerts.last().latitude)
    }

    @Test
    fun refusedSosShowsTheServerMessage() {
        val home = openHome(56.95)
        val user = session().user
        val settings = user.settings
        val count = user.sosAlerts.size
        // With the user's sos setting off, the server refuses the alert; the finally puts back the
        // settings map read above.
        user.settings = mapOf("sos" to false)
        try {
            okButton(pressSos(home)).binding.container.performClick()
            // The refusal shows the server's message as a toast and adds no alert.
            Backend.waitFor { ShadowToast.getTextOfLatestToast() == "This feature is not supported" }
            assertEquals(count, user.sosAlerts.size)
        } finally {
            user.settings = settings
        }
    }
}
