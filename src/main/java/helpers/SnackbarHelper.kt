package helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's snackbar helper; for now it holds the date formatting the widgets use.
 */
object SnackbarHelper {

    /**
     * Formats the calendar's moment with the pattern, in the locale and in the calendar's own time zone.
     */
    fun formatDate(calendar: Calendar, pattern: String, locale: Locale): String =
        SimpleDateFormat(pattern, locale).apply { timeZone = calendar.timeZone }.format(calendar.time)
}
