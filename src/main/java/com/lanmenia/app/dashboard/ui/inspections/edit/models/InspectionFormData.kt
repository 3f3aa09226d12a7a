package com.lanmenia.app.dashboard.ui.inspections.edit.models

import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage

/**
 * A row of an inspection item's list: an attachment, a damage, or a section's title or empty notice. Each row has its
 * own id, by which an edited damage finds its row again.
 */
class InspectionFormData(val type: TYPE, val file: AttachedFile? = null, var damage: Damage? = null) {
    val id: Long = nextId++

    companion object {
        private var nextId = 1L

        enum class TYPE { IMAGE, ATTACHMENTS_TITLE, DAMAGE, DAMAGE_TITLE, DAMAGE_EMPTY }
    }
}
