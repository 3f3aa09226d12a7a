package routes

import android.os.Parcel
import android.os.Parcelable
import model.JsonCreator
import model.RouteField

/**
 * A route of the account as the server keeps it: its end points, the GPS points as [latitude, longitude] pairs, the
 * tracked distance in km, its type ("work" or "private"), its fields and the distance the driver chose (the tracked,
 * the directions' or a custom one). The current route is still being driven.
 */
class RouteDetail(
    val id: Int,
    val name: String,
    val date: String,
    val type: String,
    val current: Boolean,
    val startTitle: String,
    val startSubtitle: String,
    val endTitle: String,
    val endSubtitle: String,
    val distance: Double,
    val points: List<List<Double>>,
    val fields: List<RouteField>,
    val distanceType: String = "tracked",
    val customDistance: String? = null,
) : Parcelable {

    fun isCurrent(): Boolean? = current

    fun isPrivate(): Boolean? = type == "private"

    fun type(): Route.RouteType? = if (type == "private") Route.RouteType.PRIVATE else Route.RouteType.WORK

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonCreator.write(dest, this)

    companion object {
        @JvmField
        val CREATOR = JsonCreator(RouteDetail::class.java)
    }
}
