package com.lanmenia.app.dashboard.ui.inspections.edit.models

import android.os.Parcel
import android.os.Parcelable
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage

/**
 * An item of an inspection to check, with the vehicle's damages already known on it.
 */
class Item(
    val id: Long? = null,
    val title: String? = null,
    val instruction: String? = null,
    val damages: List<Damage>? = null,
) : Parcelable {

    /** The answer to this item, empty until the driver fills it. */
    fun toJobItem() = JobItem(itemId = id)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = writeJson(dest)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<Item>()
    }
}
