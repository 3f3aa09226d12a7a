package dates

import java.util.Calendar

/**
 * Places a picked end time (only its hour and minute count) relative to the start.
 */
object CalendarAdjuster {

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
