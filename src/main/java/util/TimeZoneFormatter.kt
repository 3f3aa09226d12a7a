package util

import java.util.TimeZone

/**
 * A time zone for the user: its id with its offset now, e.g. "Europe/Tallinn (GMT+02:00)".
 */
object TimeZoneFormatter {

    fun format(timeZoneId: String): String {
        val offset = TimeZone.getTimeZone(timeZoneId).getOffset(System.currentTimeMillis()) / 60000
        return "%s (GMT%s%02d:%02d)".format(timeZoneId, if (offset < 0) "-" else "+", Math.abs(offset) / 60, Math.abs(offset) % 60)
    }
}
