package app.tracking

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The timestamps the inspections send: local time, to the second.
 */
object DateFormatter {

    const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    fun formatTimestamp(millis: Long): String = SimpleDateFormat(PATTERN, Locale.US).format(millis)
}
