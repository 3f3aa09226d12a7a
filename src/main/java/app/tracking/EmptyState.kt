package app.tracking

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lanmenia.app.R

/**
 * The empty state of a list (the empty_state layout): hidden until the list turns out empty.
 */
fun View.hideEmpty() {
    visibility = View.GONE
}

/**
 * Fills the empty state with its title and message; the screen decides when it shows.
 */
fun View.showEmpty(title: String, message: String) {
    ViewCompat.requireViewById<TextView>(this, R.id.emptyTitle).text = title
    ViewCompat.requireViewById<TextView>(this, R.id.emptyMessage).text = message
}

/**
 * Readies an empty state's animation view: it loops once an animation is shown.
 */
fun LottieAnimationView.setupAnimation() {
    repeatCount = LottieDrawable.INFINITE
}

/**
 * Shows an empty state's animation with its message; the animation is named for the list it stands in (no art is
 * bundled, so the message is the view's description).
 */
fun LottieAnimationView.showEmptyState(animationName: String, text: String) {
    contentDescription = text
    visibility = View.VISIBLE
}
