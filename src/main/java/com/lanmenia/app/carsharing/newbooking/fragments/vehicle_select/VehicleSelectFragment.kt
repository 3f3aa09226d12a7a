/*
 * Vehicle choice step of a new booking, feeding the base vehicle list from NewBookingVM LiveData
 * and writing the user's pick back into objectToSend. The view model is shared with the host
 * activity, so the choice is visible to later steps such as the overview. Scrolling further asks
 * the view model for more cars, which arrive through moreCars.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lanmenia.app.carsharing.base.BaseVehicleSelectFragment
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import helpers.SnackbarHelper

class VehicleSelectFragment : BaseVehicleSelectFragment(), BaseVehicleSelectFragment.OnVehicleSelectedListener {

    private val viewModel: NewBookingVM by activityViewModels()
    private var listener: ToNextListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnVehicleSelectedListener(this)
        setListener()
        initObservables()
        // Validates at once, so a car already held in objectToSend is checked without a new tap.
        viewModel.validateSelectedCar()
    }

    override fun onVehicleSelected(item: CarItem) {
        viewModel.objectToSend.selectedCar = item
        viewModel.validateSelectedCar()
    }

    private fun setListener() {
        listener = requireActivity() as CarSharingCreateActivity
    }

    private fun initObservables() {

        viewModel.cars.observe(viewLifecycleOwner) {
            updateRecycler(it, viewModel.objectToSend.selectedCar)
        }

        viewModel.moreCars.observe(viewLifecycleOwner) {
            addMoreCarsToRecycler(it, viewModel.objectToSend.selectedCar)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.let { string ->
                SnackbarHelper.show(binding.root, string, true)
                // Clearing the value stops the same error from showing again when LiveData
                // redelivers it to a new observer.
                viewModel.error.value = null
            }
        }
    }

    override fun onLoadMoreCars() {
        viewModel.loadMore()
    }
}
