/*
 * Fills one of three inflated chart cards per call. setData picks the card by period, writes the
 * title and the distance with hours and minutes, then rebuilds the bars from scratch.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import binding.ChartItemBinding
import binding.ChartsViewBinding
import com.lanmenia.app.R
import localisation.Strings
import util.TrackerChartPoint
import java.util.Locale

/**
 * The dashboard's tracker charts: for today, the week and the month the distance, the time driven and a bar per
 * point, scaled to the period's largest.
 */
class ChartsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        enum class Period { TODAY, WEEK, MONTH }
    }

    private val binding: ChartsViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.charts_view, this, true)

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setData(period: Period, value: Double, durationMs: Long, points: List<TrackerChartPoint>) {
        val chart: ChartItemBinding = when (period) {
            Period.TODAY -> binding.todayChart
            Period.WEEK -> binding.weekChart
            Period.MONTH -> binding.monthChart
        }
        // Whole minutes, with the remainder dropped: 5,400,000 ms gives 90, shown as 1:30 h.
        val minutes = durationMs / 60000
        chart.chartTitle.text = Strings[period.name.lowercase(Locale.ROOT)]
        // Locale.ROOT keeps a dot as the decimal separator, so 12.34 shows as 12.3 km.
        chart.chartValue.text = String.format(Locale.ROOT, "%.1f km, %d:%02d h", value, minutes / 60, minutes % 60)
        chart.chartBars.removeAllViews()
        // At least 1, so an empty or all-zero list never divides by zero. With points 3 and 6 and
        // a 120 px height, the integer-divided bars are 60 and 120 px.
        val highest = points.maxOfOrNull { it.value }?.coerceAtLeast(1) ?: 1
        val height = resources.getDimensionPixelSize(R.dimen.chart_height)
        // Each bar has zero width and weight 1, so all bars share the row equally.
        points.forEach { point ->
            chart.chartBars.addView(View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.ui_primary))
            }, LayoutParams(0, height * point.value / highest, 1f).apply { marginEnd = 2 })
        }
    }
}
