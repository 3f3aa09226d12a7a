package time

/**
 * A day of the calendar, as the server sends it (month 1 to 12).
 */
data class LocalDate(val year: Int, val month: Int, val dayOfMonth: Int)
