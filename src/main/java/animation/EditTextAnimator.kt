package animation

import android.animation.AnimatorInflater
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
}
