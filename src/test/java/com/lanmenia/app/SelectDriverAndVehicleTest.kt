/*
 * Drives the dashboard's home page, the driver list screen and the vehicle list under Robolectric,
 * then checks both the UI and the session record the server keeps for the signed-in token. Every
 * test starts signed in as the fleet account on car 101, and session() looks that record up by the
 * login manager's current token, so it only works after signIn. openHome and openDriverList build
 * their screen and return only once the server's data is in. row lays out a RecyclerView so that a
 * view holder exists for the asked position. The dashboard controller is kept in a field so close
 * can tear it down after each test.
 */
package com.lanmenia.app

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentHomeBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity
import com.lanmenia.app.tracker.GpsTrackerService
import com.lanmenia.ui.Button
import com.lanmenia.ui.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * A vehicle's driver and the vehicle itself, changed from the dashboard's home page against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SelectDriverAndVehicleTest {

    /**
     * lateinit because only the tests that call openHome set it; close checks isInitialized before
     * tearing it down.
     */
    private lateinit var dashboard: ActivityController<DashboardActivity>

    @Before
    fun signIn() {
        Backend.connect()
        Backend.loadTranslations()
        Backend.signIn("fleet@example.com", 101)
    }

    /** Closes the dashboard, whose SOS button would otherwise hear later tests' confirmations. */
    @After
    fun close() {
        if (::dashboard.isInitialized) dashboard.pause().stop().destroy()
    }

    /**
     * Reads the server's session for the token the app holds right now; the !! fails the test when
     * the server has no such session.
     */
    private fun session() = Backend.server.store().sessions()[App.instance.loginManager.token]!!

    private fun navHost() =
        dashboard.get().supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment

    /** Opens the dashboard and gives the home page's binding once its driver loaded. */
    private fun openHome(): FragmentHomeBinding {
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // The page shown right after setup is taken as the home page; requireView throws if its
        // view does not exist yet.
        val home = navHost().childFragmentManager.primaryNavigationFragment!!
        val binding = DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!
        // The select-vehicle text turning visible marks that the driver load finished, and the
        // tests read card and header text that depend on that load.
        Backend.waitFor { binding.header.selectVehicleText.visibility == View.VISIBLE }
        return binding
    }

    private fun openDriverList(): SelectDriverActivity {
        val activity = Robolectric.buildActivity(SelectDriverActivity::class.java).setup().get()
        // Four rows is the full driver list the server returns for this account, so the activity
        // is handed back only once that list is in.
        Backend.waitFor { activity.binding.recyclerView.adapter?.itemCount == 4 }
        return activity
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Without a measure and layout pass the list has no bound view holders, so
        // findViewHolderForAdapterPosition would return null and the !! would fail; 1000 by 2000
        // only needs to be large enough to hold the wanted row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun pickingADriverAndConfirmingPutsItOnTheVehicleAndTheHomeCardShowsIt() {
        val home = openHome()
        // Robolectric records the started intent instead of launching the screen, so the test
        // checks its target and then builds SelectDriverActivity from that same intent.
        home.driverCard.button.binding.container.performClick()
        val intent = shadowOf(dashboard.get()).nextStartedActivity
        assertEquals(SelectDriverActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SelectDriverActivity::class.java, intent).setup().get()
        Backend.waitFor { activity.binding.recyclerView.adapter?.itemCount == 4 }
        // The selected-driver block shows the vehicle's current driver before any change.
        assertEquals("Fleet Driver", activity.binding.selectedDriver.nameText.text.toString())

        // Row 1 is a driver other than the current one; tapping it opens a ConfirmDialog, which
        // exists only after the main looper runs.
        row(activity.binding.recyclerView, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        dialog.requireView().requireViewById<Button>(R.id.ok).binding.container.performClick()
        // The activity finishing marks that the change went through, after which the server
        // session names the picked driver.
        Backend.waitFor { activity.isFinishing }
        assertEquals("Petra Novak", session().driverName)

        // Pausing and resuming the dashboard gives the home page the chance to refresh its driver
        // card with the new name.
        dashboard.pause().resume()
        Backend.waitFor { home.driverCard.text.text.toString() == "Petra Novak" }
    }

    @Test
    fun aSearchNarrowsTheDriversOnTheServer() {
        val activity = openDriverList()
        // The search bar stays hidden until the app bar's search button is tapped.
        activity.binding.appbar.searchButton.performClick()
        assertEquals(View.VISIBLE, activity.binding.searchBar.root.visibility)
        activity.binding.searchBar.searchInput.setText("petr")
        // The first recorded drivers request is the initial load with an empty query, and the next
        // one carries the typed text: narrowing happens on the server, not by filtering the rows
        // already loaded.
        assertEquals("query=", Backend.request("api/drivers")!!.requestUrl!!.query)
        assertEquals("query=petr", Backend.request("api/drivers")!!.requestUrl!!.query)
        // Two of the four drivers match petr, with Petra Novak in the first row.
        Backend.waitFor { activity.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals("Petra Novak", row(activity.binding.recyclerView, 0).requireViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun removingTheDriverTakesItOffTheVehicle() {
        val activity = openDriverList()
        // The selected driver's action button removes the driver: the add button then shows, the
        // selected block is gone and the server session has no driver name.
        activity.binding.selectedDriver.actionButton.root.performClick()
        Backend.waitFor { activity.binding.addDriverButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.selectedDriverContainer.visibility)
        assertEquals(null, session().driverName)
    }

    @Test
    fun whileTheTrackerRunsTheDriverIsNotChanged() {
        // A created GPS tracker service is what makes the app see tracking as on; the finally
        // destroys it so later tests do not start with tracking running.
        val tracker = Robolectric.buildService(GpsTrackerService::class.java).create()
        try {
            val activity = openDriverList()
            row(activity.binding.recyclerView, 1).performClick()
            // Both the pick and the removal are refused with a toast, no confirmation is opened,
            // and the session keeps the original driver.
            assertEquals("Unable to change a driver while tracking is enabled", ShadowToast.getTextOfLatestToast())
            assertTrue(activity.supportFragmentManager.fragments.none { it is ConfirmDialog })
            activity.binding.selectedDriver.actionButton.root.performClick()
            assertEquals("Unable to remove a driver while tracking is enabled", ShadowToast.getTextOfLatestToast())
            assertEquals("Fleet Driver", session().driverName)
        } finally {
            tracker.destroy()
        }
    }

    @Test
    fun pickingAVehicleMakesItTheSelectedOneAndTheHomePageFollows() {
        val home = openHome()
        // For car 101 the signal text is three filled circles followed by one hollow circle.
        assertEquals("\u25CF\u25CF\u25CF\u25CB", home.header.signalText.text.toString())
        // The tap navigates inside the dashboard's nav host to the vehicle list, so the page is
        // found again as the primary navigation fragment.
        home.header.selectVehicleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = navHost().childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = page.requireViewById<RecyclerView>(R.id.carsList)
        // 25 rows is the whole vehicle list before any search.
        Backend.waitFor { list.adapter?.itemCount == 25 }
        val search = page.requireViewById<EditText>(R.id.searchInput)
        val empty = page.requireViewById<View>(R.id.emptyData)
        // A plate with no match shows the empty view with its message; a matching plate then
        // leaves one row and hides the empty view again.
        search.setText("zz-000")
        Backend.waitFor { empty.visibility == View.VISIBLE }
        assertEquals("No vehicles found", empty.requireViewById<TextView>(R.id.emptyMessage).text.toString())
        search.setText("cd-914")
        Backend.waitFor { list.adapter?.itemCount == 1 && empty.visibility == View.GONE }
        // Picking the row goes back to the home page and stores car 123 both in the login manager
        // and in the server session.
        row(list, 0).performClick()

        Backend.waitFor { navHost().navController.currentDestination?.id == R.id.homeFragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(123, App.instance.loginManager.selectedCarId)
        assertEquals(123L, session().carId)
        // The home binding is looked up again from the page now shown instead of reusing the one
        // from openHome; for car 123 its signal text shows all four circles hollow.
        val again = DataBindingUtil.getBinding<FragmentHomeBinding>(
            navHost().childFragmentManager.primaryNavigationFragment!!.requireView())!!
        Backend.waitFor { again.header.signalText.text.toString() == "\u25CB\u25CB\u25CB\u25CB" }
    }
}
