package app.tracking

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Gives every text of the activity's screen the app's font (Roboto medium).
 */
fun applyCustomFonts(activity: Activity) {
    applyFont(activity.window.decorView, Typeface.create("sans-serif-medium", Typeface.NORMAL))
}

private fun applyFont(view: View, typeface: Typeface) {
    if (view is TextView) view.typeface = typeface
    if (view is ViewGroup) (0 until view.childCount).forEach { applyFont(view.getChildAt(it), typeface) }
}
