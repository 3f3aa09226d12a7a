package app.tracking

import autologoff.AutoLogoffCanceled
import autologoff.AutoLogoffCompleted
import autologoff.AutoLogoffStarted
import localisation.Strings

/**
 * The app's helpers that word things for the screens: the auto-logoff notices' texts.
 */
object BindingInflater {

    fun formatStarted(event: AutoLogoffStarted) = "${event.driver}, ${event.vehicle}: ${event.minutes} ${Strings["min"]}"

    fun formatCanceled(event: AutoLogoffCanceled) = "${event.driver}, ${event.vehicle}"

    fun formatCompleted(event: AutoLogoffCompleted) = "${event.driver}, ${event.vehicle}"
}
