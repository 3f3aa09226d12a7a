package worktime

/**
 * The driver's work time (shifts and activities) for the screens that show it; the app creates it at start-up.
 */
class WorktimeManager
