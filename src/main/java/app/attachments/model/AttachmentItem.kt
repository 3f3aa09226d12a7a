package app.attachments.model

import app.fields.FieldValue

/**
 * A row of the form-field list: a field with its value, an attached file or image, or the attachments title.
 */
class AttachmentItem(var type: AttachmentItemType = AttachmentItemType.TEXT) {
    var field: FormField? = null
    var value: FieldValue? = null
    var client: ClientSelection? = null
    var message: Attachment? = null

    enum class AttachmentItemType {
        TEXT, SPINNER, MULTIPLE_SELECT, CHECKBOX, CLIENT, FILE, IMAGE, SIGNATURE, ATTACHMENTS_TITLE
    }
}

/**
 * A file or an image attached to a form.
 */
class Attachment(val id: Long, val type: String, val fileName: String?, val imageUrl: String?)
