package util

import java.time.Instant
import java.util.Calendar

/**
 * A moment as the server takes it: gmt is its ISO-8601 instant.
 */
class DateTime(val gmt: String)

fun Calendar.toDateTime() = DateTime(Instant.ofEpochMilli(timeInMillis).toString())
