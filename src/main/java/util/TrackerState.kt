package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.lanmenia.app.tracker.GpsTrackerService
import localisation.Strings

/**
 * The tracker's state as the dashboard's header words it.
 */
object TrackerState {

    fun getStatusText(): LiveData<String?> =
        GpsTrackerService.isServiceRunning().map { Strings[if (it == true) "tracker_running" else "tracker_stopped"] }
}
