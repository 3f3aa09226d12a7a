package extensions

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The name of a day of the week, 1 being Monday and 7 Sunday.
 */
fun dayName(day: Int): String = DayOfWeek.of(day).getDisplayName(TextStyle.FULL, Locale.getDefault())
