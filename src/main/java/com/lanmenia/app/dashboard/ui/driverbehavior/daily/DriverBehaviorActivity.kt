/*
 * Shows a driver's daily grades: the view model loads a grade summary, and the screen draws
 * today's score, a bar chart with one bar per day, three date labels and a metrics list for one
 * chosen day. onCreate registers the observers before calling load, so the progress and summary
 * LiveData updates drive all rendering. GradeObserver builds the bar heights and colors, sets up
 * the chart and shows the first card's details. Tapping a bar recolors it and replaces the
 * details, reading viewModel.summary again, so taps rely on a summary having been delivered
 * already.
 */
package com.lanmenia.app.dashboard.ui.driverbehavior.daily

import adapters.DailyMetricsAdapter
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dates.CalendarAdjuster
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.driverbehavior.view.DriverBehaviorScore
import binding.ActivityDriverbehaviorBinding as ActivityDriverBehaviorBinding
import model.GradeMetrics
import model.GradeSummary
import time.LocalDate
import helpers.SnackbarHelper
import driverbehavior.DriverBehaviorViewModel

class DriverBehaviorActivity : BaseActivity<ActivityDriverBehaviorBinding>() {
    /**
     * Assigned in onCreate before the observers are registered or load is called; any earlier
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DriverBehaviorViewModel

    override fun getViewBinding(): ActivityDriverBehaviorBinding = ActivityDriverBehaviorBinding.inflate(layoutInflater)

    /**
     * The unused view parameter lets this function be passed as a reference where
     * View.OnClickListener is expected.
     */
    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // hide the chart's no-data text
        binding.chart.setNoDataText("")

        val factory = DriverBehaviorViewModel.Factory()
        // Scoped to this activity, so the provider returns the same view model instance across
        // configuration changes.
        viewModel = ViewModelProvider(this, factory)[DriverBehaviorViewModel::class.java]

        initAppbar()
        initObservables()

        viewModel.load()

        // The no-argument bind is the same call GradeObserver makes for an ungraded day, so the
        // score view starts in that state until a summary arrives.
        binding.todayScore.bind()
    }

    private fun initAppbar() = binding.appbar.backButton.apply {
        visibility = View.VISIBLE
        setOnClickListener(::onNavigationClick)
    }

    private fun initObservables() = with(viewModel) {
        progress.observe(this@DriverBehaviorActivity, Observer(ProgressObserver()))
        summary.observe(this@DriverBehaviorActivity, Observer(GradeObserver()))
    }

    /**
     * True shows the progress view; false sets it to GONE so it takes no layout space.
     */
    private inner class ProgressObserver : (Boolean) -> Unit {
        override fun invoke(show: Boolean) {
            binding.progress.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private inner class GradeObserver : (GradeSummary) -> Unit {
        override fun invoke(summary: GradeSummary) {
            summary.let {
                // Bind today score and metrics
                if (it.today.grade != null) {
                    // A graded day must carry a percentage; a non-null grade with a null
                    // percentage throws a NullPointerException here.
                    binding.todayScore.bind(
                        it.today.grade,
                        it.today.percentage!!,
                        it.today.title,
                        it.today.subtitle,
                        it.today.description
                    )
                } else {
                    binding.todayScore.bind()
                }

                // Bar chart
                val isDataEmpty = it.gradeCards.none { card -> card.dayGrade!!.grade != null }
                // Every card must have a non-null dayGrade; isDataEmpty is true only when no card
                // has a grade.
                val list = arrayListOf<BarEntry>()
                val barColor = arrayListOf<Int>()
                for (i in it.gradeCards.indices) {
                    // A zero percentage becomes a short stub bar so the day stays visible and
                    // tappable: 0.2 when every day is ungraded, otherwise 2 on the 0–100 axis. For
                    // example, 0 among graded days draws at 2, while 73.5 stays 73.5. A null
                    // percentage throws.
                    val chartData = BarEntry(i.toFloat(), if (it.gradeCards[i].dayGrade!!.percentage!! == 0f) { if (isDataEmpty) 0.2f else 2f } else it.gradeCards[i].dayGrade!!.percentage!!)
                    list.add(chartData)

                    // Only the last bar is colored by its grade, or gray when ungraded; every
                    // earlier bar is blue.
                    if (i == it.gradeCards.size - 1) {
                        // last day
                        if (it.gradeCards[i].dayGrade!!.grade != null) barColor.add(resources.getColor(DriverBehaviorScore.colors.colorOf(it.gradeCards[i].dayGrade!!.grade), null)) else barColor.add(resources.getColor(R.color.gray_chart_bar, null))
                    } else {
                        barColor.add(resources.getColor(R.color.blue_chart_bar, null))
                    }
                }

                // The label is left empty because the legend is turned off in setupGradeChart.
                val graphData = BarDataSet(list, "")
                graphData.setColors(barColor)
                // Makes the library's highlight overlay invisible; a selected bar is shown by
                // recoloring it in highlightSelectedBar instead.
                graphData.setHighLightAlpha(0)
                graphData.setDrawValues(false)
                setupGradeChart(graphData, isDataEmpty)

                if (isDataEmpty) {
                    // With no data the left viewport offset is zero, so the date row gets its own
                    // start margin.
                    setChartDatesMargin()
                }

                // Chart dates
                setChartDateLabels(it.gradeCards.map { grade -> grade.date })

                // Show details of the first day
                if (it.gradeCards.first().dayGrade!!.grade == null && it.gradeCards.first().dayGrade!!.percentage == 0f) {
                    // An ungraded day at 0 percent has its metrics cleared in place, so the list
                    // shows blank rows. first() throws if gradeCards is empty.
                    it.gradeCards.first().metrics!!.resetMetrics()
                }
                showDayDetails(it.gradeCards.first().metrics!!, it.gradeCards.first().dayGrade!!.grade, it.gradeCards.first().dayGrade!!.percentage, it.gradeCards.first().date)
            }
        }
    }

    /**
     * Labels the first, middle and last dates. With 7 dates the indices are 0, 3 and 6; with 2
     * dates they are 0, 1 and 1. An empty list throws.
     */
    private fun setChartDateLabels(datesList: List<LocalDate>) {
        binding.chartDateStart.text = CalendarAdjuster.format(datesList[0], true)
        binding.chartDateMiddle.text = CalendarAdjuster.format(datesList[datesList.size / 2], true)
        binding.chartDateEnd.text = CalendarAdjuster.format(datesList[datesList.size - 1], true)
    }

    private fun setupGradeChart(data: BarDataSet, isDataEmpty: Boolean) {
        // Bar chart
        binding.chart.apply {
            // Replaces whatever data the chart held, so each new summary redraws from scratch.
            setData(BarData(data))

            axisLeft.setDrawGridLines(false)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            axisRight.setEnabled(false)
            axisRight.setDrawLabels(false)
            xAxis.setDrawLabels(false)
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            legend.setEnabled(false)

            // disable description text
            description.setEnabled(false)

            axisLeft.setTextSize(14f)

            // Empty data fills the chart edge to edge at a fixed 50 height converted to pixels.
            // Otherwise a 22 left offset leaves room for the left-axis labels.
            if (isDataEmpty) {
                setViewPortOffsets(0f, 0f, 0f, 0f)
                layoutParams.height = SnackbarHelper.toPx(50f, resources)
            } else {
                setViewPortOffsets(SnackbarHelper.toPx(22f, resources).toFloat(), 0f, 0f, 0f)
            }

            // no marker on a tapped chart bar
            setDrawMarkers(false)

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onNothingSelected() {
                    /* Nothing to do here */
                }

                // Entry x values were created as card indices, so x converts straight back to a
                // gradeCards position.
                override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                    val grades = viewModel.summary.value!!.gradeCards
                    val whichOne = entry!!.x.toInt()
                    highlightSelectedBar(whichOne)

                    // Any null metrics or grade makes the !! operators throw, which sends the day
                    // to the catch branch.
                    try {
                        if (grades[whichOne].dayGrade!!.grade == null && grades[whichOne].dayGrade!!.percentage == 0f) {
                            grades[whichOne].metrics!!.resetMetrics()
                        }
                        showDayDetails(grades[whichOne].metrics!!, grades[whichOne].dayGrade!!.grade, grades[whichOne].dayGrade!!.percentage, grades[whichOne].date)
                    } catch (e: Exception) {
                        // A day without its metrics or grade shows its date with nothing, not the previous day's details.
                        showDayDetails(emptyList(), null, null, grades[whichOne].date)
                    }
                }
            })

            // Keep the scroll view from intercepting touches while the chart handles a gesture
            setOnChartGestureListener(object : OnChartGestureListener {
                override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                    // Keeps the parent scroll view from taking over the touch stream while the
                    // chart is handling it.
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                }

                override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}
                override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                    // Sends the chart a fresh ACTION_DOWN at the gesture's last x position, with y
                    // fixed at 1.
                    binding.chart.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, me!!.x, 1f, MotionEvent.ACTION_DOWN))
                }

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
                override fun onChartLongPressed(me: MotionEvent?) {}
                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}
                override fun onChartDoubleTapped(me: MotionEvent?) {}
                override fun onChartSingleTapped(me: MotionEvent?) {}
            })
        }.apply {
            // Bars grow vertically over 1000 ms each time the chart is set up.
            animateY(1000)
        }.axisLeft.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawZeroLine(false)

            if (isDataEmpty) {
                setDrawLabels(false)
            } else {
                // Percentages are plotted on a fixed 0–100 scale with four labels.
                setAxisMaximum(100f)
                setDrawLabels(true)
                setLabelCount(4)
                val color = resources.getColor(R.color.secondary_text_color, null)
                setTextColor(color)
            }
        }

        // Turning off scaling keeps pinch and double-tap zoom from changing the fixed layout;
        // invalidate redraws the changes.
        binding.chart.setScaleEnabled(false)
        binding.chart.invalidate()
    }

    /**
     * A null score shows "-" and hides the rating; otherwise the rating text is colored by its
     * grade.
     */
    private fun showSelectedScore(score: String?, scorePercentage: Float?, date: LocalDate) {
        binding.selectedDate.text = CalendarAdjuster.format(date, false)

        if (score != null) {
            // The Float is printed as is, so 85 appears as "85.0".
            binding.selectedScore.text = "${scorePercentage}"

            binding.selectedRating.visibility = View.VISIBLE
            binding.selectedRating.text = score
            val textColor = resources.getColor(DriverBehaviorScore.colors.colorOf(score), null)
            binding.selectedRating.setTextColor(textColor)
        } else {
            binding.selectedScore.text = "-"
            binding.selectedRating.visibility = View.GONE
            binding.selectedRating.text = ""
        }
    }

    /**
     * Mutates the list's items in place and needs every item's metric to be non-null; a value of
     * -1 marks a cleared metric.
     */
    fun List<GradeMetrics>.resetMetrics() = forEach {
        it.metric!!.label = null
        it.metric!!.value = -1F
        it.grade = null
    }

    /**
     * On the first call this creates the layout manager and adapter; later calls reuse the
     * adapter. Any adapter already attached is assumed to be a DailyMetricsAdapter.
     */
    fun showDayDetails(items: List<GradeMetrics>, score: String?, value: Float?, date: LocalDate) {
        showSelectedScore(score,value,date)
        binding.metricsList.adapter.apply {
            when (this) {
                null -> {
                    binding.metricsList.layoutManager = LinearLayoutManager(this@DriverBehaviorActivity)
                    val adapter = DailyMetricsAdapter()
                    adapter.setItems(items)
                    binding.metricsList.adapter = adapter

                }
                else -> {
                    (this as DailyMetricsAdapter).setItems(items)
                }
            }
        }

    }

    /**
     * There is one color per entry, so the indices line up with gradeCards. After a tap only the
     * selected bar keeps a grade color, so the last bar's own color is replaced by blue. An
     * exception leaves the colors as far as the loop got.
     */
    private fun highlightSelectedBar(whichOne: Int) {
        try {
            val grades = viewModel.summary.value
            // Color the selected bar, reset the others
            for (i in binding.chart.data.dataSets[0].colors.indices) {
                binding.chart.data.dataSets[0].colors[i] = when (i) {
                    whichOne -> resources.getColor(DriverBehaviorScore.colors.colorOf(grades!!.gradeCards[i].dayGrade!!.grade), null)
                    else -> resources.getColor(R.color.blue_chart_bar, null)
                }
            }
            // The colors list was changed directly, so the chart must redraw to show it.
            binding.chart.invalidate()
        } catch (e: Exception) { }
    }

    /**
     * Adds a start margin of 16, converted to pixels, to the date-label row.
     */
    private fun setChartDatesMargin() {
        with(binding.chartDatesL) {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = SnackbarHelper.toPx(16f, resources)
            }
        }
    }
}
