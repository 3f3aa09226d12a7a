package app.tracking

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The server's local date-times ("2026-12-16T08:30:00"): read into milliseconds, written from them, and shown as the
 * time of day.
 */
object DateFormatter {

    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /** The milliseconds of the date-time, or null when there is none or it is not one. */
    fun parseDate(date: String?): Number? = try {
        date?.let { SimpleDateFormat(PATTERN, Locale.ROOT).parse(it)?.time }
    } catch (e: ParseException) {
        null
    }

    fun formatTime(millis: Long): String = SimpleDateFormat("HH:mm", Locale.ROOT).format(millis)

    fun formatTimestamp(millis: Long): String = SimpleDateFormat(PATTERN, Locale.ROOT).format(millis)
}
