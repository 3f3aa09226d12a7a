/*
 * Walks the menu's settings screens under Robolectric and checks what ends up on the server's
 * session user and in the login manager. open taps a view, checks which activity the tap started
 * from the application's recorded intents, and builds that activity from the same intent, since
 * Robolectric only records starts. pickMiles chains this from the dashboard's menu tab down to the
 * measurements screen and switches distance to miles in the UnitDialogFragment. The tests then
 * save, rotate or fail the save. After connect and loadTranslations, each test signs in itself or
 * sets an expired session.
 */
package com.lanmenia.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanmenia.app.dashboard.ui.menu.measurements.MeasurementsActivity
import com.lanmenia.app.dashboard.ui.menu.measurements.UnitDialogFragment
import com.lanmenia.app.dashboard.ui.menu.settings.NavigationAppActivity
import com.lanmenia.app.dashboard.ui.menu.settings.SettingsActivity
import com.lanmenia.app.dashboard.ui.menu.settings.VehicleRemovalActivity
import com.lanmenia.ui.ButtonWithBG
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's menu and the settings it opens: measurement units and vehicle auto-removal, kept by the server.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun connect() {
        // No sign-in here: each test picks its own account, and one starts from an expired
        // session.
        Backend.connect()
        Backend.loadTranslations()
    }

    /** Taps the view and returns the screen the tap started, created and resumed. */
    private fun <T : Activity> open(view: View, screen: Class<T>): T {
        view.performClick()
        // Starts are read from the application's shadow rather than the tapped activity's, so this
        // works for a view on any screen.
        val intent = shadowOf(App.instance).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * The ButtonWithBG wraps an inner button whose container takes the click, so the click goes
     * two bindings deep.
     */
    private fun save(activity: Activity, button: Int) =
        activity.requireViewById<ButtonWithBG>(button).binding.button.binding.container.performClick()

    /** Opens the measurements from the menu and picks the unit in the distance row's dialog, once the units load. */
    private fun pickMiles(): MeasurementsActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Selecting the menu tab swaps in the menu page, and its settings row exists only after
        // the main looper runs.
        dashboard.requireViewById<BottomNavigationView>(R.id.navBottom).selectedItemId = R.id.navigation_menu
        shadowOf(Looper.getMainLooper()).idle()
        val settings = open(dashboard.requireViewById(R.id.settings), SettingsActivity::class.java)
        val measurements = open(settings.requireViewById(R.id.measurements), MeasurementsActivity::class.java)
        val row = measurements.requireViewById<View>(R.id.distanceRow)
        // The row reads Kilometres once the server's units load; tapping before that would open
        // the dialog with nothing checked, as the failed-load test shows.
        Backend.waitFor { row.requireViewById<TextView>(R.id.value).text == "Kilometres" }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Options are radio buttons tagged with the unit's server value, so mile is the tag while
        // Miles is the label the row shows.
        dialog(measurements).requireView().findViewWithTag<RadioButton>("mile").performClick()
        assertEquals("Miles", row.requireViewById<TextView>(R.id.value).text)
        return measurements
    }

    /**
     * single() fails when the dialog is missing or present twice, so after a rotation it also
     * proves the dialog was restored just once.
     */
    private fun dialog(measurements: MeasurementsActivity) =
        measurements.supportFragmentManager.fragments.filterIsInstance<UnitDialogFragment>().single()

    @Test
    fun milesSavedFromTheMenuAreKeptByServerAndLoginManager() {
        val token = Backend.signIn("driver@example.com")
        val measurements = pickMiles()
        save(measurements, R.id.saveButton)
        // The screen finishes only after a saved change; the unit is then stored on the server's
        // user and in the login manager.
        Backend.waitFor { measurements.isFinishing }
        assertEquals("mile", Backend.server.store().sessions()[token]!!.user.measurements["distanceUnit"])
        assertEquals("mile", App.instance.loginManager.distanceUnit)
    }

    @Test
    fun refusedSaveKeepsTheScreenOpen() {
        Backend.signIn("sso@example.com")
        val measurements = pickMiles()
        // Swapping in an expired token after the screen has loaded makes the server refuse the
        // save.
        App.instance.loginManager.setSession("expired", false)
        save(measurements, R.id.saveButton)
        // The save request is read off the server before the progress view is checked, so the
        // check sees the end of the save and not the state before it started.
        Backend.request("api/settings/measurements")
        Backend.waitFor { measurements.requireViewById<View>(R.id.progressView).visibility == View.GONE }
        // A refused save leaves the screen open and the login manager still at kilometer.
        assertFalse(measurements.isFinishing)
        assertEquals("kilometer", App.instance.loginManager.distanceUnit)
    }

    @Test
    fun pickedUnitAndItsDialogStayAfterARotation() {
        Backend.signIn("driver@example.com")
        val screen = Robolectric.buildActivity(MeasurementsActivity::class.java).setup()
        val value = { screen.get().requireViewById<View>(R.id.distanceRow).requireViewById<TextView>(R.id.value).text }
        Backend.waitFor { value() == "Kilometres" }
        screen.get().requireViewById<View>(R.id.distanceRow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(screen.get()).requireView().findViewWithTag<RadioButton>("mile").performClick()
        Backend.connect()
        // recreate acts as a rotation: the picked but unsaved Miles and the open dialog must both
        // survive it, even though the screen loads its units from the server again.
        screen.recreate()
        Backend.request("api/settings/measurements")
        Backend.waitFor { screen.get().requireViewById<View>(R.id.progressView).visibility == View.GONE }
        assertEquals("Miles", value())
        assertEquals("Distance", dialog(screen.get()).requireView().requireViewById<TextView>(R.id.titleView).text.toString())
    }

    @Test
    fun rowTappedAfterAFailedLoadOpensItsDialogWithNothingChecked() {
        // An expired session before the screen opens makes the units load fail, so no unit is ever
        // selected.
        App.instance.loginManager.setSession("expired", false)
        val measurements = Robolectric.buildActivity(MeasurementsActivity::class.java).setup().get()
        Backend.request("api/settings/measurements")
        Backend.waitFor { measurements.requireViewById<View>(R.id.progressView).visibility == View.GONE }
        measurements.requireViewById<View>(R.id.distanceRow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = dialog(measurements).requireView().requireViewById<ViewGroup>(R.id.optionsContainer)
        // The distance dialog has two options, and neither is checked because no unit came back.
        assertEquals(listOf(false, false), (0 until options.childCount).map { (options.getChildAt(it) as RadioButton).isChecked })
    }

    @Test
    fun autoRemovalRowShowsOnlyForDriversWithTheFeature() {
        // Expected visibility per account: only the plain driver account has the auto-removal
        // feature, while the SSO account and the fleet account on car 101 do not.
        val cases = listOf(Triple("driver@example.com", null, View.VISIBLE), Triple("sso@example.com", null, View.GONE),
            Triple("fleet@example.com", 101, View.GONE))
        for ((username, carId, shown) in cases) {
            // Each pass signs in afresh and builds a new settings screen, and the username is the
            // assertion message so a failure names the account.
            Backend.signIn(username, carId)
            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertEquals(username, shown, settings.requireViewById<View>(R.id.vehicleRemoval).visibility)
        }
    }

    @Test
    fun autoRemovalAfterThirtyMinutesIsKept() {
        val token = Backend.signIn("driver@example.com")
        val start = Intent(App.instance, VehicleRemovalActivity::class.java)
        val removal = Robolectric.buildActivity(VehicleRemovalActivity::class.java, start).setup().get()
        val minutes = removal.requireViewById<SeekBar>(R.id.minutesSeekBar)
        // 15 minutes is the value loaded before the change; the switch turns removal on and the
        // bar is then moved to 30.
        Backend.waitFor { minutes.progress == 15 }
        removal.requireViewById<View>(R.id.removalSwitch).performClick()
        minutes.progress = 30
        save(removal, R.id.saveButtonView)
        Backend.waitFor { removal.isFinishing }
        val kept = Backend.server.store().sessions()[token]!!.user.vehicleRemoval
        // Comparing as a pair reports enabled and minutes together when either one is wrong.
        assertEquals(true to 30, kept.enabled to kept.minutes)
        // A new screen from the same intent must load 30 back from the server and show it as 30
        // min.
        val reopened = Robolectric.buildActivity(VehicleRemovalActivity::class.java, start).setup().get()
        Backend.waitFor { reopened.requireViewById<TextView>(R.id.minutesText).text == "30 min" }
    }

    @Test
    fun pickedNavigationAppIsKeptAndShownInSettings() {
        Backend.signIn("driver@example.com")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val description = settings.get().requireViewById<View>(R.id.navigation).requireViewById<TextView>(R.id.description)
        // Google Maps is the description before any pick, and row 1 of the app list is Waze.
        assertEquals("Google Maps", description.text)
        val apps = open(settings.get().requireViewById(R.id.navigation), NavigationAppActivity::class.java)
        val list = apps.requireViewById<RecyclerView>(R.id.settingsRecyclerView)
        // The list's rows exist only after the main looper runs, and getChildAt(1) relies on that.
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(1).performClick()
        // Picking an app closes the list at once, with no wait in between.
        assertTrue(apps.isFinishing)
        // The pause and resume let the settings screen refresh its navigation description.
        settings.pause().resume()
        assertEquals("Waze", description.text)
    }
}
