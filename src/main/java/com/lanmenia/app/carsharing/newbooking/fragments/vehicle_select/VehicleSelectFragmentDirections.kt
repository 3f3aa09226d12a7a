/*
 * Navigation directions for the vehicle step, with a single argument-free action leading to the
 * overview screen.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class VehicleSelectFragmentDirections private constructor() {
  companion object {
    fun actionVehicleSelectFragmentToOverviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleSelectFragment_to_overviewFragment)
  }
}
