/*
 * Fills the booking overview screen from the activity-scoped NewBookingVM, passing stops, dates,
 * the selected car, duration, distance and route polyline to the base class's init methods.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lanmenia.app.carsharing.base.BaseOverviewFragment
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import enums.StopType

class OverviewFragment : BaseOverviewFragment() {

    private val viewModel: NewBookingVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only stops that have an address and are not of the DEFAULT type
        val filteredStops =
            viewModel.objectToSend.stops.filter { it.type != StopType.DEFAULT && it.item != null }
        initRecycler(filteredStops)

        initDates(viewModel.objectToSend.calendarFrom.timeInMillis, viewModel.objectToSend.calendarTo.timeInMillis)

        // Needs a car already chosen in objectToSend, or the !! throws.
        val selectedCar = viewModel.objectToSend.selectedCar!!
        initHeader(selectedCar.fullTitle, selectedCar.thumbUrl, selectedCar.icon)
        initDistance(viewModel.objectToSend.totalDuration, viewModel.objectToSend.totalDistanceFormatted)
        // Map points are START stops plus STOP stops with an address, so for [START A, STOP
        // without address, STOP B, FINISH C] the list above shows A, B, C but the map gets only A
        // and B.
        initMap(viewModel.objectToSend.overviewPolyline,
            viewModel.objectToSend.stops.filter { it.type == StopType.START || (it.type == StopType.STOP && it.item != null) }.map { it.item?.latLng!! }
        )
    }
}
