package com.lanmenia.app.dashboard.ui.inspections.edit.models

import java.io.File

/**
 * A file attached to an inspection item or a damage: the server's id and address once it is uploaded, and the file on
 * the device while it is not (never sent).
 */
class AttachedFile(var id: Long? = null, var url: String? = null, var name: String? = null, var mimeType: String? = null) {
    @Transient
    var localFile: File? = null
}
