package helpers

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lanmenia.app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shows the app's snackbars, an error one in the error colour, and formats the dates the widgets show.
 */
object SnackbarHelper {

    /**
     * With an action message, the snackbar shows it as a button that closes it.
     */
    fun show(view: View, message: String, error: Boolean = false, actionMessage: String? = null) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        if (error) snackbar.setBackgroundTint(ContextCompat.getColor(view.context, R.color.ui_error))
        if (actionMessage != null) snackbar.setAction(actionMessage) {}
        snackbar.show()
    }

    /**
     * Formats the calendar's moment with the pattern, in the locale and in the calendar's own time zone.
     */
    fun formatDate(calendar: Calendar, pattern: String, locale: Locale): String =
        SimpleDateFormat(pattern, locale).apply { timeZone = calendar.timeZone }.format(calendar.time)

    /** The dp as whole pixels of the screen. */
    fun toPx(dp: Float, res: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.displayMetrics).toInt()
}

/** Shows the message in a snackbar over the view, an error one in the error colour. */
fun View.showSnackbar(message: String, error: Boolean = false) = SnackbarHelper.show(this, message, error)

/** The bundle's value under the key, of whatever type it was put. */
@Suppress("DEPRECATION")
fun Bundle.readExtra(key: String): Any? = get(key)
