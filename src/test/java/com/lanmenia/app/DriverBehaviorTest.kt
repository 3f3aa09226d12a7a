/*
 * Signs in, opens the dashboard, and follows the home page's driver behaviour card to the daily
 * view. The tests then check the chart's bars and the selected day's score, rating and metrics.
 * openDailyView waits until the card shows grade B, and until the chart has data and a width,
 * because tap derives touch positions from that width. tap sends a down and an up touch at the
 * centre of one of seven bars, and metric reads one row of the metrics list once it is laid out.
 */
package com.lanmenia.app

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.DriverBehaviorCardBinding
import binding.ActivityDriverbehaviorBinding
import binding.DriverBehaviorMetricsItemBinding
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.driverbehavior.daily.DriverBehaviorActivity
import com.lanmenia.app.dashboard.ui.driverbehavior.view.DriverBehaviorFragment
import helpers.SnackbarHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Driver behaviour: the home page's card opens the daily view, which shows the grades the server computed from the account's
 * trips (seed: driven 6, 4 and 1 days ago and today), and a tapped bar shows its day.
 */
@RunWith(RobolectricTestRunner::class)
class DriverBehaviorTest {

    private fun openDailyView(): ActivityDriverbehaviorBinding {
        Backend.connect()
        Backend.signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        // The home page replaces its card on each driver update: click the card that is attached once it shows its grade.
        fun card() = home.childFragmentManager.fragments.firstOrNull { it is DriverBehaviorFragment && it.isAdded && it.view != null }
            ?.let { DataBindingUtil.getBinding<DriverBehaviorCardBinding>(it.requireView())!! }
        // The grade is read from the score view's inner text view; seeing B also means the
        // server's grade has arrived.
        Backend.waitFor { card()?.scoreView?.requireViewById<TextView>(R.id.textView)?.text.toString() == "B" }
        assertEquals(R.id.score, card()!!.scoreView.id)
        // Clicking the card starts the daily view by intent, which the next line builds.
        card()!!.card.performClick()
        val activity = Robolectric.buildActivity(DriverBehaviorActivity::class.java, shadowOf(dashboard).nextStartedActivity)
            .setup().get()
        // With a width of zero, every tap would land at the left offset.
        Backend.waitFor { activity.binding.chart.data != null && activity.binding.chart.width > 0 }
        return activity.binding
    }

    private fun tap(binding: ActivityDriverbehaviorBinding, bar: Int) {
        val left = SnackbarHelper.toPx(22f, binding.root.resources)
        // Past the left offset, the width is split into seven equal slots, and the tap goes to a
        // slot's centre. For example, with left 22 and width 722, each slot is 100 wide, and bar 6
        // is touched at 22 + 6.5 × 100 = 672.
        val x = left + (bar + 0.5f) * (binding.chart.width - left) / 7
        // A down followed by an up at the same point makes a tap.
        binding.chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
        binding.chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    private fun metric(binding: ActivityDriverbehaviorBinding, row: Int): List<String> {
        Backend.waitFor { binding.metricsList.findViewHolderForAdapterPosition(row) != null }
        val item = DataBindingUtil.getBinding<DriverBehaviorMetricsItemBinding>(
            binding.metricsList.findViewHolderForAdapterPosition(row)!!.itemView)!!
        // Returns the label, value and grade texts, in that order.
        return listOf(item.label, item.value, item.grade).map { it.text.toString() }
    }

    @Test
    fun dailyViewShowsTheComputedGradesAndTheLastBarInItsGradesColour() {
        val binding = openDailyView()
        val bars = binding.chart.data.dataSets[0]
        // Days without trips are drawn as short stubs.
        assertEquals(listOf(99f, 2f, 85f, 2f, 2f, 70f, 82f), bars.entries.map { it.y })
        val blue = binding.root.resources.getColor(R.color.blue_chart_bar, null)
        // Only the last bar, today's, takes grade B's colour.
        assertEquals(List(6) { blue } + binding.root.resources.getColor(R.color.grade_b, null), bars.colors)
        assertEquals("B", binding.todayScore.requireViewById<TextView>(R.id.textView).text.toString())
        // Before any tap, the first bar's day is shown: 99.0, graded A.
        assertEquals("99.0", binding.selectedScore.text.toString())
        assertEquals("A", binding.selectedRating.text.toString())
    }

    @Test
    fun tappedBarShowsItsDayAndADayWithoutTripsShowsNoScore() {
        val binding = openDailyView()
        // Bar 6 is today: 82.0, graded B, with Speeding as the third metric row.
        tap(binding, 6)
        assertEquals("82.0", binding.selectedScore.text.toString())
        assertEquals("B", binding.selectedRating.text.toString())
        assertEquals(listOf("Speeding", "20.0", "C"), metric(binding, 2))

        // Bar 1 is a day without trips, so the score becomes a dash, the rating is hidden, and the
        // metrics show dashes.
        tap(binding, 1)
        assertEquals("-", binding.selectedScore.text.toString())
        assertEquals(View.GONE, binding.selectedRating.visibility)
        assertEquals(listOf("-", "-", "-"), metric(binding, 0))
    }
}
