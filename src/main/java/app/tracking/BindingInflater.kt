package app.tracking

import com.lanmenia.app.app.App
import localisation.Strings
import java.util.Locale

/**
 * The app's helpers that word things for the screens: distances in the account's unit and durations.
 */
object BindingInflater {

    /** Metres in kilometres, or in miles when the account's distance unit is the mile, to one decimal. */
    fun formatDistance(meters: Int): String = if (App.instance.loginManager.distanceUnit == "mile") {
        String.format(Locale.ROOT, "%.1f mi", meters / 1609.344)
    } else {
        String.format(Locale.ROOT, "%.1f km", meters / 1000.0)
    }

    /** Seconds in hours and minutes, e.g. "1 h 5 min", or minutes alone under an hour. */
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) "$hours h $minutes ${Strings["min"]}" else "$minutes ${Strings["min"]}"
    }
}
