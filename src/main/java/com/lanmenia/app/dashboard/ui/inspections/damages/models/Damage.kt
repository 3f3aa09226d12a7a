package com.lanmenia.app.dashboard.ui.inspections.damages.models

import android.os.Parcel
import android.os.Parcelable
import com.lanmenia.app.dashboard.ui.inspections.edit.models.ImageAttachment
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import com.lanmenia.app.dashboard.ui.inspections.edit.models.jsonCreator
import com.lanmenia.app.dashboard.ui.inspections.edit.models.writeJson

/**
 * A damage of the vehicle: a new one the driver reports (no id yet), or one the server knows (EXISTED), which may be
 * marked fixed.
 */
class Damage(
    val attachmentsUris: MutableList<JobItem.AttachmentUri> = mutableListOf(),
    val date: Long? = null,
    val title: String? = null,
    val id: Int? = null,
    var isFixed: Boolean? = null,
    val type: TYPE = TYPE.NEW,
) : Parcelable {

    /**
     * Keeps the files still in the damage's list, each with what it became.
     */
    fun addAttachments(list: List<ImageAttachment>) {
        attachmentsUris.forEach { uri -> uri.gFile = list.firstOrNull { it.file?.localFile?.path == uri.path }?.file }
        attachmentsUris.removeAll { it.gFile == null }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = writeJson(dest)

    companion object {
        enum class TYPE { NEW, EXISTED }

        @JvmField
        val CREATOR = jsonCreator<Damage>()
    }
}
