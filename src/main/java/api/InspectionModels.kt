package api

import com.lanmenia.app.dashboard.ui.inspections.edit.models.Item
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem

/**
 * An inspection's items, its completion with each item's result, and the vehicle's inspection state.
 */
class InspectionItemsResponse(val items: List<Item>)

class CompleteInspectionRequest(val items: List<JobItem>)

class CompleteInspectionResponse(val id: Long)

/** The account's last completed inspection (none: no title), whether all its items passed, and the damages not fixed. */
class InspectionStateResponse(val title: String?, val passed: Boolean, val damages: Int)
