package dates

import helpers.SnackbarHelper
import time.LocalDate
import java.util.Calendar
import java.util.Locale

/**
 * Places a picked end time (only its hour and minute count) relative to the start, and formats the days the screens
 * show: short ("16 Dec") or with the weekday ("Wednesday, 16 December").
 */
object CalendarAdjuster {

    fun format(date: LocalDate, short: Boolean): String {
        val calendar = Calendar.getInstance().apply { set(date.year, date.month - 1, date.dayOfMonth) }
        return SnackbarHelper.formatDate(calendar, if (short) "d MMM" else "EEEE, d MMMM", Locale.getDefault())
    }

    /**
     * On the start's day, or on the next day when it would come before the start.
     */
    fun adjustEnd(end: Calendar, start: Calendar) {
        end.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        if (end.before(start)) end.add(Calendar.DAY_OF_MONTH, 1)
    }

    /**
     * 00:00 is the midnight that closes the start's day.
     */
    fun adjustMidnightEnd(end: Calendar, start: Calendar) {
        end.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        end.add(Calendar.DAY_OF_MONTH, 1)
    }
}
