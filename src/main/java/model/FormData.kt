package model

import app.attachments.model.AttachmentItem
import geo.LocationData

/**
 * A form being filled in: its rows with their values, the status it is sent with, and where it was filled.
 */
class FormData {
    var formId: Int = -1
    var status: Int = 0
    var location: LocationData? = null
    val items: MutableList<AttachmentItem> = mutableListOf()
}
