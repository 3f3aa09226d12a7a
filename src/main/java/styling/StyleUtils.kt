package styling

import android.view.View

/**
 * Applies a style resource's look to a view already made: its alpha and its elevation.
 */
object StyleUtils {

    fun applyStyle(view: View, styleRes: Int) {
        val values = view.context.obtainStyledAttributes(styleRes, intArrayOf(android.R.attr.alpha, android.R.attr.elevation))
        view.alpha = values.getFloat(0, view.alpha)
        view.elevation = values.getDimension(1, view.elevation)
        values.recycle()
    }
}
