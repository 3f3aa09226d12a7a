package com.lanmenia.app.dashboard.ui.inspections.edit.models

import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage

/**
 * The answer to one inspection item: passed or failed, the comment, the attachments and the damages, and the device
 * paths of the attachments' files to upload.
 */
data class JobItem(
    var itemId: Long? = null,
    var passed: Boolean? = null,
    var note: String? = null,
    var timestamp: String? = null,
    var attachments: List<AttachedFile>? = null,
    var damages: List<Damage>? = null,
    val attachmentUris: List<AttachmentUri> = listOf(),
) {
    /** A file to upload by its device path; gFile is what the server made of it. */
    class AttachmentUri(val path: String?) {
        var gFile: AttachedFile? = null
    }
}
