package extensions

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's end margin, given in dp.
 */
fun View.setup(marginEnd: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginEnd, resources.displayMetrics).toInt()
    layoutParams = params
}
