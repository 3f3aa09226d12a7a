package autologoff

/**
 * The server's auto-logoff push events for the signed-in vehicle: the countdown to signing the driver off started,
 * was canceled, or completed.
 */
data class AutoLogoffStarted(val vehicle: String, val driver: String, val minutes: Int)

data class AutoLogoffCanceled(val vehicle: String, val driver: String)

data class AutoLogoffCompleted(val vehicle: String, val driver: String)
