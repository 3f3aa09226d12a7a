package app.tracking

import android.app.Activity
import android.graphics.Rect

/**
 * Tells a listener how many pixels of the activity's window the soft keyboard covers, each time that changes.
 */
object KeyboardVisibility {

    interface KeyboardVisibilityListener {
        fun onVisibilityChanged(keyboardCoverage: Int)
    }

    fun register(activity: Activity, listener: KeyboardVisibilityListener) {
        val root = activity.window.decorView
        var last = 0
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val coverage = root.height - visible.bottom
            if (coverage != last) {
                last = coverage
                listener.onVisibilityChanged(coverage)
            }
        }
    }
}
