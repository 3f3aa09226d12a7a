package animation

import android.animation.AnimatorInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Plays the animator resources the widgets give for a text's state, and applies their text styles.
 */
object EditTextAnimator {

    fun animate(view: TextView, animRes: Int) {
        AnimatorInflater.loadAnimator(view.context, animRes).apply { setTarget(view) }.start()
    }

    fun applyStyle(view: TextView, styleRes: Int) {
        view.setTextAppearance(styleRes)
    }

    /**
     * Fades in a new text on the view, or on the first child of a view group (a button holding its label).
     */
    fun animateText(view: View, text: Int) {
        ((view as? ViewGroup)?.getChildAt(0) ?: view).let { (it as TextView).setText(text) }
        view.alpha = 0f
        view.animate().alpha(1f)
    }
}
