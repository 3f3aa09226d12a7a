package api

import com.lanmenia.app.dashboard.ui.inspections.edit.models.Item
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem

/**
 * An inspection's items, and its completion with each item's result.
 */
class InspectionItemsResponse(val items: List<Item>)

class CompleteInspectionRequest(val items: List<JobItem>)

class CompleteInspectionResponse(val id: Long)
