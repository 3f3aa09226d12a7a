package com.lanmenia.app.carsharing.newbooking.models

import com.google.android.gms.maps.model.LatLng
import enums.StopType

/**
 * A stop of the new booking's route and its place.
 */
class DestinationStopItem(val type: StopType?, val item: StopPlace?) {

    class StopPlace(val address: String?, val latLng: LatLng?)
}
