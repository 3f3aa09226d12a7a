/*
 * Opens the dashboard on its planning tab and checks the planned route's list. The @Before waits
 * for eight rows, and row() scrolls and lays out the recycler so a holder exists for the position
 * asked for. As the assertions read it, the list holds a summary row at 0, stop titles at
 * positions 1, 3, 5 and 7, and the way between stops at the even positions in between. The second
 * test starts the first stop, moves the next one through its buttons and status dialog, and checks
 * the requests the server received.
 */
package com.lanmenia.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.app.App
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanmenia.app.dashboard.ui.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The planning page: the day's planned route from the server, its stops in order with the way between them; starting
 * a stop and changing its status go to the server and the list follows.
 */
@RunWith(RobolectricTestRunner::class)
class PlanningTest {

    private lateinit var recycler: RecyclerView

    @Before
    fun openPage() {
        Backend.connect()
        Backend.loadTranslations()
        Backend.signIn()
        val host = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        host.requireViewById<BottomNavigationView>(R.id.navBottom).selectedItemId = R.id.navigation_planning
        shadowOf(Looper.getMainLooper()).idle()
        recycler = host.requireViewById(R.id.recycler)
        // Eight rows: the summary at 0, four stops and the three legs between them.
        Backend.waitFor { recycler.adapter!!.itemCount == 8 }
    }

    /** The row at the position, scrolled to and laid out. */
    private fun row(position: Int): View {
        recycler.scrollToPosition(position)
        // The current width and height are OR'd with EXACTLY to form measure specs, and the
        // recycler is laid out in place. This gives the scrolled-to row a bound holder.
        recycler.measure(recycler.width or View.MeasureSpec.EXACTLY, recycler.height or View.MeasureSpec.EXACTLY)
        recycler.layout(0, 0, recycler.width, recycler.height)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(position: Int, id: Int) = row(position).requireViewById<TextView>(id).text.toString()

    private fun visible(position: Int, id: Int) = row(position).requireViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun stopsAreListedInOrderWithTheWayBetweenThem() {
        assertEquals(listOf("Depot", "Market Hall", "School", "Depot"), listOf(1, 3, 5, 7).map { text(it, R.id.title) })
        // Row 2 is the leg between the first two stops. As row 6 shows, a time of an hour or more
        // reads as hours and minutes.
        assertEquals("12.4 km", text(2, R.id.distanceText))
        assertEquals("25 min", text(2, R.id.timeText))
        assertEquals("1 h 6 min", text(6, R.id.timeText))
        assertEquals("08:25", text(3, R.id.subtitle))
        // The summary row at 0 shows the total distance in its dateText view.
        assertEquals("32.8 km", text(0, R.id.dateText))

        row(7).requireViewById<View>(R.id.secondaryButton).performClick()
        // The last stop's secondary button starts a google.navigation intent with that stop's
        // coordinates.
        assertEquals("google.navigation:q=54.6872,25.2797", shadowOf(App.instance).nextStartedActivity.dataString)
    }

    @Test
    fun startingAndChangingStatusAreSentAndTheListFollows() {
        row(1).performClick()
        // Starting stop 1 brings up the next stop's tertiary button, labelled Start. The POST to
        // places/11/start is checked after that.
        Backend.waitFor { visible(3, R.id.tertiaryButton) }
        assertEquals("POST", Backend.request("api/planning/places/11/start")!!.method)
        // Once its stop is started, the first stop's secondary button is disabled.
        assertFalse(row(1).requireViewById<View>(R.id.secondaryButton).isEnabled)
        assertEquals("Start", text(3, R.id.tertiaryButton))

        row(3).requireViewById<View>(R.id.tertiaryButton).performClick()
        Backend.waitFor { visible(3, R.id.primaryButton) }
        row(3).requireViewById<View>(R.id.primaryButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks position 1 in the status dialog. The body sent to places/12/status shows that
        // choice as completed, after which the header's plateText reads 2/4.
        dialog.listView.performItemClick(null, 1, 1)
        Backend.waitFor { visible(5, R.id.tertiaryButton) }
        assertEquals("{\"status\":\"completed\"}", Backend.sent("api/planning/places/12/status"))
        assertEquals("2/4", text(0, R.id.plateText))
    }
}
