package calendar

import helpers.SnackbarHelper
import time.LocalDate
import java.util.Calendar
import java.util.Locale

/**
 * Formats the days the screens show: short ("16 Dec") or with the weekday ("Wednesday, 16 December").
 */
object CalendarAdjuster {

    fun format(date: LocalDate, short: Boolean): String {
        val calendar = Calendar.getInstance().apply { set(date.year, date.month - 1, date.dayOfMonth) }
        return SnackbarHelper.formatDate(calendar, if (short) "d MMM" else "EEEE, d MMMM", Locale.getDefault())
    }
}
