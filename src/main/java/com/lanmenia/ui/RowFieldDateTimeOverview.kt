/*
 * Displays a fixed instant as separate date and time texts, with an optional title. setup stores
 * any given zone and locale, builds a new Calendar for the instant, then fills the texts.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import bindings.DateTimeOverviewBinding as RowFieldDateTimeOverviewBinding
import helpers.SnackbarHelper
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class RowFieldDateTimeOverview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    private var binding: RowFieldDateTimeOverviewBinding

    private lateinit var calendar: Calendar

    private var locale: Locale? = null
    private var timeZone: TimeZone? = null

    init {
        binding = RowFieldDateTimeOverviewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun setCalendarTime(timeInMillis: Long) {
        // Defaults fill only missing values, so a zone or locale from an earlier setup is kept.
        if (timeZone == null) timeZone = TimeZone.getDefault()
        if (locale == null) locale = Locale.getDefault()
        calendar = Calendar.getInstance(timeZone, locale)
        calendar.timeInMillis = timeInMillis
    }

    private fun updateTexts(title: String?) {
        // A null or empty title hides the title view; a non-empty one only sets its text.
        if (title.isNullOrEmpty()) binding.titleText.visibility = GONE
        else binding.titleText.text = title

        // The patterns here are fixed, 24-hour time and day.month.year, whatever the locale.
        binding.dateText.text =
            SnackbarHelper.formatDate(calendar, "dd.MM.yyyy", locale!!)

        binding.timeText.text =
            SnackbarHelper.formatDate(calendar, "HH:mm", locale!!)
    }

    fun setup(
        timeInMillis: Long,
        title: String? = null,
        timeZone: TimeZone? = null,
        locale: Locale? = null,
    ) {
        if (timeZone != null) this.timeZone = timeZone
        if (locale != null) this.locale = locale

        setCalendarTime(timeInMillis)
        updateTexts(title)
    }
}
