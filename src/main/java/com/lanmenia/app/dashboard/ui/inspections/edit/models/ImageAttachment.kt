package com.lanmenia.app.dashboard.ui.inspections.edit.models

/**
 * A row of a damage's attachment list: the title or an image.
 */
class ImageAttachment(val type: TYPE, val file: AttachedFile? = null) {
    var canBeDeleted = true

    companion object {
        enum class TYPE { ATTACHMENTS_TITLE, IMAGE }
    }
}
