package app.tracking

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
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
