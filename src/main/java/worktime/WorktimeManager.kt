package worktime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import api.ApiResult
import api.Shift
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The driver's work time (shifts and activities) for the screens that show it; the app creates it at start-up.
 */
class WorktimeManager {

    val repository = Repository()

    /**
     * Whether the account keeps worktime and its running shift, as the server gave them last.
     */
    class Repository {

        private val worktimeEnabled = MutableLiveData<Boolean?>()
        private val shift = MutableLiveData<Shift?>()

        fun getWorktimeEnabled(): LiveData<Boolean?> = worktimeEnabled

        /**
         * The running shift, null while none runs.
         */
        fun getShift(): LiveData<Shift?> = shift

        fun refresh() {
            MainScope().launch {
                val result = ApiClient.request { ApiClient.api.worktime() }
                if (result is ApiResult.Success) {
                    // Told only when it changes: the home page puts in a new counter on each true.
                    if (worktimeEnabled.value != result.data.enabled) worktimeEnabled.value = result.data.enabled
                    shift.value = result.data.shift
                }
            }
        }
    }
}
