/*
 * Formats the message and writes it to the debug log under one tag.
 */
package logging

import android.util.Log

/**
 * The app's log.
 */
object Logger {

    fun log(format: String, vararg args: Any?) {
        Log.d("Lanmenia", String.format(format, *args))
    }
}
