package worktime

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanmenia.app.database.worktime.ActivityEntity

/**
 * The new entry's arguments, as Safe Args would write them: the entry to fill in and the entries it must not overlap.
 */
class WorktimeAddArgs(val initialData: ActivityEntity, val activities: List<ActivityEntity>) : NavArgs {

    fun toBundle() = Bundle().apply {
        putSerializable("initialData", initialData)
        putSerializable("activities", ArrayList(activities))
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle) = WorktimeAddArgs(
            bundle.getSerializable("initialData") as ActivityEntity,
            bundle.getSerializable("activities") as List<ActivityEntity>,
        )
    }
}
