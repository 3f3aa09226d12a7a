package worktime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The driver's work time (shifts and activities) for the screens that show it; the app creates it at start-up.
 * Its issue fills the repository.
 */
class WorktimeManager {

    val repository = Repository()

    class Repository {

        private val worktimeEnabled = MutableLiveData<Boolean?>()

        fun getWorktimeEnabled(): LiveData<Boolean?> = worktimeEnabled

        fun refresh() {
        }
    }
}
