/*
 * Drives the driving log screens against the Backend server: each test signs in first, opens
 * DrivingLogActivity and waits for its seven day rows. A day's WorkPeriodsActivity is reached by
 * clicking a row and building the activity from the intent that the click started. Changes to a
 * day reach the server only through save, which waits for the saved toast. Tests then open a fresh
 * driving log to check what the server returns.
 */
package com.lanmenia.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import api.LoginRequest
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.route.settings.DrivingLogActivity
import com.lanmenia.app.dashboard.ui.route.settings.PeriodEditDialog
import com.lanmenia.app.dashboard.ui.route.settings.WorkPeriodsActivity
import com.lanmenia.ui.Button
import com.lanmenia.ui.ConfirmDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The driving log of a signed-in driver: its switch and work days, and a day's periods and private routes, stored on
 * the server.
 */
@RunWith(RobolectricTestRunner::class)
class DrivingLogTest {

    @Before
    fun signIn() {
        Backend.connect()
        Backend.loadTranslations()
        // The login goes straight through ApiClient, and the body is asserted non-null with !!, so
        // a failed login throws in setup and fails the test before any screen is built.
        val session = runBlocking { ApiClient.api.login(LoginRequest("driver@example.com", "secret")) }.body()!!
        // The token is stored with setSession, so every activity built afterwards sees a signed-in
        // driver.
        App.instance.loginManager.setSession(session.token, false)
    }

    private fun openDrivingLog(): DrivingLogActivity {
        val log = Robolectric.buildActivity(DrivingLogActivity::class.java).setup().get()
        // Seven rows, one per weekday, mark that the server's log has arrived, and openDrivingLog
        // returns only after that.
        Backend.waitFor { log.requireViewById<RecyclerView>(R.id.recycler).adapter?.itemCount == 7 }
        return log
    }

    /** The row of a day (1 Monday) in the driving log. */
    private fun row(log: DrivingLogActivity, day: Int): View {
        val list = log.requireViewById<RecyclerView>(R.id.recycler)
        // Scrolling alone does not bind the holder, so idling the main looper lets the layout pass
        // run and findViewHolderForAdapterPosition find it. Day 1 maps to position 0 and day 5 to
        // position 4.
        list.scrollToPosition(day - 1)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(day - 1)!!.itemView
    }

    private fun openDay(log: DrivingLogActivity, day: Int): WorkPeriodsActivity {
        row(log, day).performClick()
        // The click only records a started intent, so it is taken from the log's shadow and built
        // into WorkPeriodsActivity by hand.
        return Robolectric.buildActivity(WorkPeriodsActivity::class.java, shadowOf(log).nextStartedActivity).setup().get()
    }

    private fun save(day: WorkPeriodsActivity) {
        day.requireViewById<Button>(R.id.saveButton).binding.container.performClick()
        // Saving is asynchronous and the toast is the only sign waited for, so a test must call
        // save before opening the log again, or the server still holds the old periods.
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "Settings saved" }
    }

    private fun periodsShown(log: DrivingLogActivity, day: Int) =
        row(log, day).requireViewById<TextView>(R.id.periodsText).text.toString()

    @Test
    fun drivingLogOnAndAddedPeriodAreStoredAndListedAgain() {
        val log = openDrivingLog()
        // Clicking the switch turns the driving log on, and the later check on a fresh screen
        // shows that the state was stored on the server.
        log.requireViewById<SwitchCompat>(R.id.switchCompat).performClick()
        val monday = openDay(log, 1)
        val periods = monday.requireViewById<RecyclerView>(R.id.periodsList)
        monday.requireViewById<View>(R.id.floating).performClick()
        // The floating button adds one period, and the wait covers the list's relayout.
        Backend.waitFor { periods.childCount == 1 }
        // The period's end edited in its dialog stays when another period is added.
        periods.getChildAt(0).requireViewById<View>(R.id.toText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the click on the end time opened no PeriodEditDialog or more than one.
        val dialog = monday.supportFragmentManager.fragments.filterIsInstance<PeriodEditDialog>().single().requireView()
        // Setting the hour to 12 moves the first period's end from 16:00 to 12:00, while the
        // second period added next keeps the default 08:00 - 16:00.
        dialog.requireViewById<TimePicker>(R.id.timePicker).hour = 12
        dialog.requireViewById<Button>(R.id.okButton).binding.container.performClick()
        monday.requireViewById<View>(R.id.floating).performClick()
        Backend.waitFor { periods.childCount == 2 }
        save(monday)

        val again = openDrivingLog()
        assertTrue(again.requireViewById<SwitchCompat>(R.id.switchCompat).isChecked)
        // A day's periods are listed joined with ", " in the order they were added.
        assertEquals("08:00 - 12:00, 08:00 - 16:00", periodsShown(again, 1))
    }

    @Test
    fun enablingPrivateRoutesAsksForConfirmationAndCancelLeavesItOff() {
        val tuesday = openDay(openDrivingLog(), 2)
        val switch = tuesday.requireViewById<SwitchCompat>(R.id.switchCompat)
        // Turning private routes on does not flip the switch at once: it shows a ConfirmDialog,
        // which is attached only after the looper is idled.
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = tuesday.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals("Private routes", dialog.requireView().requireViewById<TextView>(R.id.title).text.toString())

        dialog.requireView().requireViewById<Button>(R.id.cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel must both leave the switch unchecked and dismiss the dialog.
        assertFalse(switch.isChecked)
        assertTrue(tuesday.supportFragmentManager.fragments.none { it is ConfirmDialog })
    }

    @Test
    fun dayIsShownAgainWhenTheScreenIsMadeAfterTheProcessEnded() {
        val log = openDrivingLog()
        row(log, 5).performClick()
        val friday = Robolectric.buildActivity(WorkPeriodsActivity::class.java, shadowOf(log).nextStartedActivity).setup()
        // Clearing the static selectedDay before recreate leaves the screen only what the
        // recreated activity still has to find its day.
        WorkPeriodsActivity.selectedDay = null
        friday.recreate()
        val periods = friday.get().requireViewById<RecyclerView>(R.id.periodsList)
        // Friday (day 5) has one period on the server, so one item means that the day was loaded
        // again.
        Backend.waitFor { periods.adapter?.itemCount == 1 }
    }

    @Test
    fun removedPeriodIsGoneAfterSaving() {
        val log = openDrivingLog()
        // Friday starts with a single 08:00 - 16:00 period on the server.
        assertEquals("08:00 - 16:00", periodsShown(log, 5))
        val friday = openDay(log, 5)
        val periods = friday.requireViewById<RecyclerView>(R.id.periodsList)
        Backend.waitFor { periods.childCount == 1 }
        periods.getChildAt(0).requireViewById<View>(R.id.removeButton).performClick()
        // Removal is checked on the adapter's count, since childCount only follows after layout.
        Backend.waitFor { periods.adapter?.itemCount == 0 }
        save(friday)

        // A day without periods shows empty text rather than a placeholder.
        assertEquals("", periodsShown(openDrivingLog(), 5))
    }
}
