package styling

import android.view.View
import android.widget.ImageView

/**
 * Applies a style resource's look to a view already made: its alpha and its elevation, and an image view's image.
 */
object StyleUtils {

    fun applyStyle(view: View, styleRes: Int) {
        val values = view.context.obtainStyledAttributes(styleRes,
            intArrayOf(android.R.attr.src, android.R.attr.alpha, android.R.attr.elevation))
        if (view is ImageView && values.hasValue(0)) view.setImageDrawable(values.getDrawable(0))
        view.alpha = values.getFloat(1, view.alpha)
        view.elevation = values.getDimension(2, view.elevation)
        values.recycle()
    }
}
