package worktime

/**
 * What the home page's worktime counter asks of the page.
 */
interface ShiftActions {

    interface Listener {
        fun onWorktimeButtonClick()
        fun onWorktimeStopClick()
        fun onSelectDriverStateChanged(started: Boolean)
    }
}
