package com.lanmenia.app.carsharing.newbooking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import api.ApiResult
import api.AvailableCarsRequest
import api.BookingRequest
import api.BookingStop
import api.CarPosition
import api.Depot
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.models.BookingDraft
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import com.lanmenia.app.carsharing.newbooking.models.CarType
import geo.GeoPoint
import kotlinx.coroutines.launch
import retrofit2.Response
import localisation.Strings

/**
 * Car sharing's data from the server: the account's bookings, a booking's car position, and for the new-booking
 * wizard the depots, car types and free cars (page by page), the booking being filled in, and its sending.
 */
class NewBookingVM : ViewModel() {

    val objectToSend = BookingDraft()
    var depot: Depot? = null

    val bookings = MutableLiveData<List<BookingItem>>()
    val carCurrentPosition = MutableLiveData<CarPosition?>()
    val depots = MutableLiveData<List<Depot>>()
    val vehicleTypes = MutableLiveData<List<CarType>>()
    val cars = MutableLiveData<List<CarItem>>()
    val moreCars = MutableLiveData<List<CarItem>>()
    val carSelected = MutableLiveData<Boolean>()
    val booked = MutableLiveData<BookingItem>()
    val error = MutableLiveData<String?>()

    private var carsQuery: AvailableCarsRequest? = null
    private var hasMoreCars = false

    fun getBookings() = load({ ApiClient.api.bookings() }) { bookings.value = it.bookings }

    fun getCarCurrentLocation(id: Long) = load({ ApiClient.api.carPosition(id) }) { carCurrentPosition.value = it }

    fun getDepots() = load({ ApiClient.api.depots() }) { depots.value = it.depots }

    fun getVehicleTypes() = load({ ApiClient.api.carTypes() }) { vehicleTypes.value = it.types }

    /**
     * The first page of free cars when the depot, time or additional information changed since the last one, else
     * the next page, if any.
     */
    fun loadMore() {
        val info = objectToSend.additionalInfo
        val query = AvailableCarsRequest(depot!!.id, objectToSend.calendarFrom.timeInMillis,
            objectToSend.calendarTo.timeInMillis, info.seats?.toIntOrNull(), info.transmission?.name,
            info.carType?.key, 0)
        val last = carsQuery
        val first = last == null || last.copy(page = 0) != query
        if (!first && !hasMoreCars) return
        val page = if (first) query else query.copy(page = last!!.page + 1)
        carsQuery = page
        if (first) objectToSend.selectedCar = null
        load({ ApiClient.api.availableCars(page) }) {
            hasMoreCars = it.hasMore
            if (!first) moreCars.value = it.cars
            else cars.value = it.cars.ifEmpty {
                listOf(CarItem(type = CarItem.Companion.TYPE.MESSAGE, carNumber = Strings["no_cars_available"]))
            }
        }
    }

    fun validateSelectedCar() {
        carSelected.value = objectToSend.selectedCar != null
    }

    fun sendBooking() {
        val info = objectToSend.additionalInfo
        val stops = objectToSend.stops.map { stop ->
            BookingStop(stop.type!!, stop.item?.address, stop.item?.latLng?.let { GeoPoint(it.latitude, it.longitude) })
        }
        val request = BookingRequest(objectToSend.selectedCar!!.id!!, objectToSend.calendarFrom.timeInMillis,
            objectToSend.calendarTo.timeInMillis, stops, info.seats?.toIntOrNull(), info.transmission?.name,
            info.carType?.key, info.notes)
        load({ ApiClient.api.book(request) }) { booked.value = it }
    }

    /**
     * Runs the call and hands its answer on, or its error to error.
     */
    private fun <T> load(call: suspend () -> Response<T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            when (val result = ApiClient.request(call)) {
                is ApiResult.Success -> onSuccess(result.data)
                is ApiResult.Error -> error.value = result.message
            }
        }
    }

    companion object {
        /** How the wizard shows and reads the booking's dates. */
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm"
    }
}
