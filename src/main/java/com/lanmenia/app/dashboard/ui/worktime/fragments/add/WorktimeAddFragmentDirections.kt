package com.lanmenia.app.dashboard.ui.worktime.fragments.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

/**
 * The new entry's actions in xml/worktime_navigation, as Safe Args would write them.
 */
class WorktimeAddFragmentDirections private constructor() {

    private data class ActionToWorkStatus(val select: Boolean) : NavDirections {
        override val actionId = R.id.actionToWorkStatus
        override val arguments = Bundle().apply { putBoolean("select", select) }
    }

    companion object {
        fun actionToWorkStatus(select: Boolean): NavDirections = ActionToWorkStatus(select)
    }
}
