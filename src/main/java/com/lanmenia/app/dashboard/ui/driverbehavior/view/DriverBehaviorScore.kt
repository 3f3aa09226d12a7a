package com.lanmenia.app.dashboard.ui.driverbehavior.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.DriverBehaviorScoreBinding
import app.ui.binding.DriverBehaviorTodayBinding
import com.lanmenia.app.R

/**
 * A driver-behaviour score: the grade in its colour over the percentage (driver_behavior_score), then the title,
 * subtitle and description (driver_behavior_today).
 */
open class DriverBehaviorScore(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val score = DriverBehaviorScoreBinding.inflate(LayoutInflater.from(context), this, true)
    private val today = DriverBehaviorTodayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /** The empty state: no grade. */
    fun bind() = bind(null, 0f, null, null, null)

    fun bind(grade: String?, percentage: Float, title: String?, subtitle: String?, description: String?) {
        score.progressBar.progress = percentage.toInt()
        score.textView.text = grade ?: "-"
        score.textView.setTextColor(resources.getColor(colorOf(grade), null))
        today.titleText.text = title
        today.subtitleText.text = subtitle
        today.footerText.text = description
    }

    companion object colors {

        /** The colour resource of a grade, A (best) to E; gray for none. */
        fun colorOf(grade: String?): Int = when (grade) {
            "A" -> R.color.grade_a
            "B" -> R.color.grade_b
            "C" -> R.color.grade_c
            "D" -> R.color.grade_d
            "E" -> R.color.grade_e
            else -> R.color.gray_chart_bar
        }
    }
}
