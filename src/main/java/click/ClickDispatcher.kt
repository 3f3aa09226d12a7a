package click

import android.content.Intent
import app.tracking.AnalyticsTracker
import app.tracking.AnalyticsTracker.Companion.Event
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.menu.measurements.MeasurementsActivity
import com.lanmenia.app.dashboard.ui.menu.settings.NavigationAppActivity
import com.lanmenia.app.dashboard.ui.menu.settings.SettingsActivity
import com.lanmenia.app.dashboard.ui.menu.settings.VehicleRemovalActivity

/**
 * Opens the screen of a tapped menu or settings entry, told apart by the entry's view id, and logs the tap.
 * An id of no entry does nothing.
 */
object ClickDispatcher {

    fun dispatch(viewId: Int) {
        val (screen, event) = when (viewId) {
            R.id.settings -> SettingsActivity::class.java to Event.MORE_MENU_SETTINGS
            R.id.measurements -> MeasurementsActivity::class.java to Event.SETTINGS_MEASUREMENTS
            R.id.vehicleRemoval -> VehicleRemovalActivity::class.java to Event.SETTINGS_AUTO_VEHICLE_REMOVAL
            R.id.navigation -> NavigationAppActivity::class.java to Event.MORE_MENU_NAVIGATION_APP
            else -> return
        }
        AnalyticsTracker().logEvent(event)
        App.instance.startActivity(Intent(App.instance, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
