package utils

import android.app.Activity
import androidx.core.view.WindowCompat
import app.tracking.BindingInflater
import java.util.Locale

private const val KM_PER_MILE = 1.609344f

/**
 * A distance in km shown in the account's unit, with one decimal.
 */
fun Float.formatDistance(): String =
    String.format(Locale.US, "%.1f", if (BindingInflater.distanceUnit() == "mi") this / KM_PER_MILE else this)

/**
 * A distance in km shown in the account's unit, followed by the unit's word when withUnit.
 */
fun formatDistanceWithUnit(km: Float, withUnit: Boolean): String =
    if (withUnit) "${km.formatDistance()} ${BindingInflater.distanceUnit()}" else km.formatDistance()

/** The text of a distance that has no value. */
fun formatEmpty(): String = ""

/**
 * Meters as km with one decimal (not turned into the account's unit: the value goes back to the server), and "km"
 * after it when withUnit.
 */
fun Long.formatMeters(withUnit: Boolean): String =
    String.format(Locale.US, "%.1f", this / 1000.0) + if (withUnit) " km" else ""

/**
 * Lets the screen's content run under the status bar, whose icons stay dark.
 */
fun Activity.setupStatusBar() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}
