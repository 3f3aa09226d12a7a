package animation

import android.animation.AnimatorInflater
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Plays an animator resource on a whole ConstraintLayout, such as a field's frame.
 */
object ConstraintAnimator {

    fun animate(view: ConstraintLayout, animRes: Int) {
        AnimatorInflater.loadAnimator(view.context, animRes).apply { setTarget(view) }.start()
    }
}
