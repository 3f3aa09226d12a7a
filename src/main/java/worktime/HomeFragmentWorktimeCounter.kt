package worktime

import androidx.fragment.app.Fragment

/**
 * The home page's worktime counter, which reports its actions to the page; its issue gives it its content.
 */
class HomeFragmentWorktimeCounter : Fragment() {

    private var listener: ShiftActions.Listener? = null

    fun attachTo(listener: ShiftActions.Listener) {
        this.listener = listener
    }
}
