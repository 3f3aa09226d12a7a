package model

import android.os.Parcel
import android.os.Parcelable
import api.ApiClient

/**
 * Parcels a server model as the JSON the app's Moshi reads and writes for it.
 */
class JsonCreator<T : Any>(private val type: Class<T>) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T = ApiClient.moshi.adapter(type).fromJson(source.readString()!!)!!

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun write(dest: Parcel, value: Any) = dest.writeString(ApiClient.moshi.adapter(value.javaClass).toJson(value))
    }
}
