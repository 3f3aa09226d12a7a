/*
 * Robolectric tests that drive the worktime screens against Backend's server and then check both
 * the views and what the server stored, found in its store through the signed-in token's session.
 * Before each test the class connects, loads translations and signs in, in that order. Helpers
 * cover what the tests repeat: click presses the inner container of the custom Button,
 * openedWorktime and openNewEntry build the WorktimeActivity a tap asked for, page finds the
 * navigation host's current fragment, and pickTime sets a time through the dialog a row opens.
 * Client and project screens are built from captured intents, and their results are handed back
 * with receiveResult.
 */
package com.lanmenia.app

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import api.ApiClient
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity
import com.lanmenia.app.dashboard.ui.addproject.AddProjectActivity
import com.lanmenia.app.dashboard.ui.worktime.fragments.add.WorktimeAddFragment
import dialogs.TimePickerDialog
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.ui.Button
import com.lanmenia.ui.ConfirmDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import geo.LocationData

/**
 * Worktime against the stand-in server: the home page's counter, a shift ended at the device's location, a new entry
 * with its status, client, project, times and notes, and the projects' search and creation.
 */
@RunWith(RobolectricTestRunner::class)
class WorktimeTest {

    @Before
    fun connect() {
        Backend.connect()
        Backend.loadTranslations()
        Backend.signIn()
    }

    /**
     * The cast throws ClassCastException for any view that is not com.lanmenia.ui.Button. The
     * press goes to its binding's container, not to the Button itself.
     */
    private fun click(button: View) = (button as Button).binding.container.performClick()

    /**
     * The worktime screen that the last tap opened, at the destination it was opened with.
     */
    private fun openedWorktime(): WorktimeActivity {
        // The intent is read from the application's shadow rather than from an activity's. Taking
        // it removes it from the queue, so the next call sees the next start.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WorktimeActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(WorktimeActivity::class.java, intent).setup().get()
    }

    /**
     * The NavHostFragment's primaryNavigationFragment is the current destination's fragment; the
     * !! fails if the host has none yet.
     */
    private fun FragmentActivity.page() = (supportFragmentManager.findFragmentById(R.id.worktimeNavHost) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun endingAShiftSendsTheLocationAndTheHomeCounterFollows() {
        // The shift is started on the server before the dashboard is built, so the screen opens on
        // a running shift. runBlocking waits for the suspend call to finish.
        runBlocking { ApiClient.request { ApiClient.api.startShift(LocationData()) } }
        val app = RuntimeEnvironment.getApplication()
        // Fine location is granted and a GPS fix is simulated through the LocationManager shadow,
        // so the app has a location to send when the shift ends.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.437
            longitude = 24.7536
        })
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        Backend.waitFor { home.findViewById<View>(R.id.stopButton)?.visibility == View.VISIBLE }
        // The counter goes on with the clock while the shift runs.
        val counter = home.requireViewById<TextView>(R.id.time)
        // The shift has only just started, so the counter shows zero. idleFor(61 minutes) moves
        // the looper's clock forward and runs the posted ticks, which gives 1 h 1 min, shown as
        // "1:01".
        assertEquals("0:00", counter.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))
        assertEquals("1:01", counter.text.toString())

        click(home.requireViewById(R.id.stopButton))
        val worktime = openedWorktime()
        // The tap on the dashboard's stop button opens the worktime screen directly at its
        // end-shift destination.
        assertEquals(R.id.endShiftFragment, worktime.page().findNavController().currentDestination?.id)
        // This stopButton is a plain view, so it is clicked directly rather than through click.
        // The idle that follows runs the confirm dialog's fragment transaction so the dialog can
        // be found.
        worktime.requireViewById<View>(R.id.stopButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = worktime.page().parentFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        click(dialog.requireView().requireViewById(R.id.ok))

        // The request body must carry the simulated latitude as a JSON number. sent gives null
        // when nothing went to that path, and the !! then fails.
        assertTrue(Backend.sent("api/worktime/shift/end")!!.contains("\"latitude\":59.437"))
        // The dashboard built earlier is still alive and must hide its stop button and reset its
        // counter once the shift ends.
        Backend.waitFor { home.requireViewById<View>(R.id.stopButton).visibility == View.GONE }
        Backend.waitFor { counter.text.toString() == "0:00" }
        // The store keys sessions by token, so this reads the signed-in user's record; its last
        // shift must now have an end time.
        val session = Backend.server.store().sessions()[App.instance.loginManager.token]!!
        assertNotNull(session.user.shifts.last().endTime)
    }

    /**
     * Sets the time in the picker that the tap on the row opened, and confirms it.
     */
    private fun pickTime(page: Fragment, row: View, hour: Int, minute: Int) {
        // The idle runs the picker dialog's fragment transaction. last() rather than single()
        // keeps the lookup working when more than one picker is listed.
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<TimePickerDialog>().last()
        val picker = dialog.requireView().requireViewById<TimePicker>(R.id.timePicker)
        // Setting hour and minute directly takes the place of turning the dials, and the OK button
        // then hands the value to the row.
        picker.hour = hour
        picker.minute = minute
        click(dialog.requireView().requireViewById(R.id.okButton))
    }

    /**
     * The worktime page as HomeFragment opens it, and its new entry's page.
     */
    private fun openNewEntry(): Pair<WorktimeActivity, WorktimeAddFragment> {
        // The destination extra selects the worktime list as the screen's starting page.
        val intent = Intent(RuntimeEnvironment.getApplication(), WorktimeActivity::class.java)
            .putExtra(WorktimeActivity.destinationKey, R.id.worktimeFragment)
        val worktime = Robolectric.buildActivity(WorktimeActivity::class.java, intent).setup().get()
        click(worktime.requireViewById(R.id.addButton))
        // Idling lets navigation to the add page finish. The cast fails if the current page is
        // anything else.
        shadowOf(Looper.getMainLooper()).idle()
        return worktime to worktime.page() as WorktimeAddFragment
    }

    @Test
    fun anEntryWithStatusClientProjectTimesAndNotesIsSavedAndListed() {
        val (worktime, add) = openNewEntry()
        // The page's view is made again when the status list closes.
        fun binding() = add.binding
        // The work status row has nothing to clear.
        assertEquals(View.GONE, binding().workStatus.binding.deleteButton.visibility)
        binding().workStatus.binding.text.performClick()
        // The wait ends when the page's root view has three children, and the second of them is
        // tapped as the chosen status.
        Backend.waitFor { (worktime.page().view as? ViewGroup)?.childCount == 3 }
        (worktime.page().view as ViewGroup).getChildAt(1).performClick()
        // add.view is null while the page's view is being made again, so it is checked before
        // binding() is read.
        Backend.waitFor { add.view != null && binding().workStatus.binding.text.text.toString() == "Loading" }

        binding().client.binding.text.performClick()
        // The client screen is built from the intent that the row's tap started. Its list sits two
        // levels inside the content view, and its second row is tapped once two rows have loaded.
        val clients = Robolectric.buildActivity(AddClientActivity::class.java, shadowOf(worktime).nextStartedActivity).setup().get()
        val clientList = clients.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        Backend.waitFor { ((clientList.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).childCount == 2 }
        ((clientList.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1).performClick()
        // receiveResult hands the client screen's result intent back to the worktime screen with
        // result code 885, matched to the request the tap made.
        shadowOf(worktime).receiveResult(shadowOf(worktime).nextStartedActivityForResult.intent, 885, shadowOf(clients).resultIntent)

        binding().project.binding.text.performClick()
        val projects = Robolectric.buildActivity(AddProjectActivity::class.java, shadowOf(worktime).nextStartedActivity).setup().get()
        // After ten projects load, measure and layout give the RecyclerView a 1000 by 2000 size;
        // without a layout pass it has no child views to tap.
        Backend.waitFor { projects.binding.recyclerView.adapter?.itemCount == 10 }
        projects.binding.recyclerView.measure(0, 0)
        projects.binding.recyclerView.layout(0, 0, 1000, 2000)
        projects.binding.recyclerView.getChildAt(2).performClick()
        // The project result comes back with code 886, the same code AddProjectActivity finishes
        // with in the last test.
        shadowOf(worktime).receiveResult(shadowOf(worktime).nextStartedActivityForResult.intent, 886, shadowOf(projects).resultIntent)
        // Both names are checked only after both results, so the client choice must survive the
        // project choice.
        assertEquals("Baltic Foods", binding().client.binding.text.text.toString())
        assertEquals("Airport cargo", binding().project.binding.text.text.toString())

        // 0:00 to 0:30 is 30 minutes, checked below as 30 × 60 × 1000 = 1,800,000 ms between the
        // saved times.
        pickTime(add, binding().timeFrom, 0, 0)
        pickTime(add, binding().timeTo, 0, 30)
        binding().notes.requireViewById<EditText>(R.id.edit).setText("Gate 4")
        click(binding().submitButton.binding.button)

        // After saving, the list holds one row. Its text is made of lines, starting with the
        // status and ending with the client and the project.
        Backend.waitFor { worktime.findViewById<ViewGroup>(R.id.worktimeEntries)?.childCount == 1 }
        val row = (worktime.requireViewById<ViewGroup>(R.id.worktimeEntries).getChildAt(0) as TextView).text.toString()
        assertTrue(row, row.startsWith("Loading\n") && row.endsWith("\nBaltic Foods\nAirport cargo"))
        val session = Backend.server.store().sessions()[App.instance.loginManager.token]!!
        val saved = session.user.activities.single()
        // Status, client and project are saved as ids, alongside the notes text.
        assertEquals(listOf(2, 2, 3, "Gate 4"), listOf(saved.statusId, saved.clientId, saved.projectId, saved.notes))
        assertEquals(30 * 60 * 1000L, Instant.parse(saved.endTime).toEpochMilli() - Instant.parse(saved.startTime).toEpochMilli())
    }

    @Test
    fun anEndTimeBeforeTheStartEndsTheNextDayAndMidnightClosesTheStartsDay() {
        val (_, add) = openNewEntry()
        val binding = add.binding
        // From 22:00 to 6:15 the end is earlier than the start, so it falls on the next day: 2 h
        // to midnight plus 6 h 15 min gives 495 minutes.
        pickTime(add, binding.timeFrom, 22, 0)
        pickTime(add, binding.timeTo, 6, 15)
        val start = binding.timeFrom.calendar
        // The end calendar is copied, so a later pick on the row cannot change the value being
        // compared.
        val end = binding.timeTo.calendar.clone() as Calendar
        assertEquals(8 * 60 + 15, ((end.timeInMillis - start.timeInMillis) / 60000).toInt())

        // An end of 0:00 must land at 0:00 on the day after the start, not at the beginning of the
        // start's own day.
        pickTime(add, binding.timeTo, 0, 0)
        val midnight = start.clone() as Calendar
        midnight.add(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_YEAR still matches on both sides across a month end, because the day was added
        // with Calendar arithmetic.
        assertEquals(listOf(midnight.get(Calendar.DAY_OF_YEAR), 0, 0), listOf(binding.timeTo.calendar.get(Calendar.DAY_OF_YEAR),
            binding.timeTo.calendar.get(Calendar.HOUR_OF_DAY), binding.timeTo.calendar.get(Calendar.MINUTE)))
    }

    @Test
    fun aProjectSearchNarrowsTheListAndANewProjectIsCreatedAndChosen() {
        val projects = Robolectric.buildActivity(AddProjectActivity::class.java).setup().get()
        val binding = projects.binding
        Backend.waitFor { binding.recyclerView.adapter?.itemCount == 10 }
        // The search button is tapped before the input is filled, and "harb" must narrow the ten
        // projects to two.
        binding.appbar.searchButton.performClick()
        binding.searchBar.searchInput.setText("harb")
        Backend.waitFor { binding.recyclerView.adapter?.itemCount == 2 }

        click(binding.addButton)
        binding.editLayout.titleInput.setText("Bridge works")
        // The counter shows the title's length against its limit: "Bridge works" has 12
        // characters, so "12/50".
        assertEquals("12/50", binding.editLayout.counter.text.toString())
        click(binding.saveBar.binding.button)
        // The screen finishes with result code 886 and the new project's name and id as extras.
        // The default of -1 makes a missing id fail.
        Backend.waitFor { projects.isFinishing }
        assertEquals(886, shadowOf(projects).resultCode)
        assertEquals("Bridge works", shadowOf(projects).resultIntent.getStringExtra("chosen_project_name"))
        assertEquals(13, shadowOf(projects).resultIntent.getIntExtra("chosen_project_id", -1))
        // The created project must also be the last one in the server's store.
        assertEquals("Bridge works", Backend.server.store().projects().last().name)
    }
}
