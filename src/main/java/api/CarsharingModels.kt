package api

import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import com.lanmenia.app.carsharing.newbooking.models.CarType
import enums.StopType
import geo.GeoPoint

// Car sharing: the account's bookings, the depots, car types and free cars, and a new booking.

class BookingsResponse(val bookings: List<BookingItem>)

/**
 * How long a booking's car needs from where it is now to the booking's depot.
 */
class CarPosition(val eta: Eta?) {
    class Eta(val timeAway: Int)
}

/**
 * A depot where cars are picked up and returned, with the number of its cars free now.
 */
class Depot(val id: Long, val name: String, val address: String, val location: GeoPoint, val freeCars: Int) {
    override fun toString() = "$name ($freeCars)"
}

class DepotsResponse(val depots: List<Depot>)

class CarTypesResponse(val types: List<CarType>)

/**
 * A page of the cars of the depot that are free for the whole time and match the additional information.
 */
data class AvailableCarsRequest(
    val depotId: Long,
    val from: Long,
    val to: Long,
    val seats: Int?,
    val transmission: String?,
    val carType: String?,
    val page: Int,
)

class AvailableCarsResponse(val cars: List<CarItem>, val hasMore: Boolean)

class BookingRequest(
    val carId: Long,
    val from: Long,
    val to: Long,
    val stops: List<BookingStop>,
    val seats: Int?,
    val transmission: String?,
    val carType: String?,
    val notes: String?,
)

class BookingStop(val type: StopType, val address: String?, val point: GeoPoint?)
