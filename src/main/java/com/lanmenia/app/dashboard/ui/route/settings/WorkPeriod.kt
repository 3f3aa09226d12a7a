package com.lanmenia.app.dashboard.ui.route.settings

/**
 * A work period of a day, from and to as "HH:mm".
 */
data class WorkPeriod(val id: Long, val from: String, val to: String) : java.io.Serializable {

    companion object {
        /**
         * The periods as a day keeps them: in order of their start.
         */
        fun collect(items: List<WorkPeriod>): List<WorkPeriod> = items.sortedBy { it.from }
    }
}
