package app.attachments.model

/**
 * A field of a form template; its type names an AttachmentItem.AttachmentItemType.
 */
class FormField(
    val id: Long,
    val type: String,
    val title: String?,
    val description: String? = null,
    val options: List<Option>? = null,
)

class Option(val id: Long, val name: String)
