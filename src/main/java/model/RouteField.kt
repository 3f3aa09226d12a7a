package model

import android.os.Parcel
import android.os.Parcelable

/**
 * A field of a route that the driver edits: its name (also its translation key), its text and its kind.
 * It travels in Intents as its JSON.
 */
class RouteField(val name: String, var text: String?, val type: Type) : Parcelable {

    enum class Type { NOTE, CLIENT, INVOICE }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonCreator.write(dest, this)

    companion object {
        @JvmField
        val CREATOR = JsonCreator(RouteField::class.java)
    }
}
