/*
 * Edits and saves one worktime entry. The calendars start from the entry's ISO times, or from now
 * when a time is null, and the update methods copy picked times into them. save checks the times
 * against the other entries and the clock, writes them and the notes onto the entry, and posts it.
 * The server's copy arrives in saveResult and a refusal in error.
 */
package worktime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import com.lanmenia.app.database.worktime.ActivityEntity
import kotlinx.coroutines.launch
import localisation.Strings
import java.time.Instant
import java.util.Calendar

/**
 * A new worktime entry: its times, and its save. A start in the future is invalid ("from"), so is an end not after the
 * start ("to"), and times that overlap another entry ("fromTo").
 */
class WorktimeAddViewModel(initialData: ActivityEntity) : ViewModel() {

    val activity = initialData
    val startCalendar: Calendar = calendar(initialData.startTime)
    val endCalendar: Calendar = calendar(initialData.endTime)
    val error = MutableLiveData<String>()
    val snackbarMessage = MutableLiveData<String?>()
    val invalidTime = MutableLiveData<String?>()
    val saveResult = MutableLiveData<ActivityEntity?>()

    private fun calendar(time: String?) = Calendar.getInstance().apply {
        if (time != null) timeInMillis = Instant.parse(time).toEpochMilli()
    }

    fun updateStartTime(calendar: Calendar) {
        startCalendar.timeInMillis = calendar.timeInMillis
    }

    fun updateEndTime(calendar: Calendar) {
        endCalendar.timeInMillis = calendar.timeInMillis
    }

    fun save(activity: ActivityEntity, activities: MutableList<ActivityEntity>, start: String, end: String?, notes: String) {
        val from = Instant.parse(start)
        val to = end?.let(Instant::parse)
        // Two entries overlap when each starts before the other ends, and a null end counts as
        // never ending. For example, 09:00–10:00 overlaps another entry that starts at 09:30 with
        // no end. Entries without a start are skipped, and the entry being saved is left out by
        // identity.
        val overlaps = activities.any { other ->
            other !== activity && other.startTime != null && (to == null || Instant.parse(other.startTime) < to)
                && (other.endTime == null || Instant.parse(other.endTime) > from)
        }
        // Overlap is reported before a future start, and a future start before a bad end; only the
        // first match is kept.
        invalidTime.value = when {
            overlaps -> "fromTo"
            from > Instant.now() -> "from"
            to != null && to <= from -> "to"
            else -> null
        }
        if (invalidTime.value != null) {
            snackbarMessage.value = Strings["worktime_invalid_time"]
            return
        }
        // The fields change only after the checks pass, and they change on the entry that was
        // passed in, which the request then sends.
        activity.startTime = start
        activity.endTime = end
        activity.notes = notes
        viewModelScope.launch {
            when (val result = ApiClient.request { ApiClient.api.saveActivity(activity) }) {
                is ApiResult.Success -> saveResult.value = result.data
                is ApiResult.Error -> error.value = result.message
            }
        }
    }
}

class WorktimeAddViewModelFactory(private val initialData: ActivityEntity) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WorktimeAddViewModel(initialData) as T
}
