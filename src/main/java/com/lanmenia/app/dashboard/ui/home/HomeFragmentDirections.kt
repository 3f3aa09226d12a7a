/*
 * Builds the navigation directions for the home page's vehicle-selection action. Each direction
 * carries, as a boolean argument, whether the request came from the dashboard.
 */
package com.lanmenia.app.dashboard.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

/**
 * The home page's actions in xml/dashboard_navigation, as Safe Args would write them.
 */
class HomeFragmentDirections private constructor() {

    private data class ActionSelectVehicle(val fromDashboard: Boolean) : NavDirections {
        override val actionId = R.id.actionSelectVehicle
        /**
         * The Bundle is built once for each instance, when that instance is constructed.
         */
        override val arguments = Bundle().apply { putBoolean("fromDashboard", fromDashboard) }
    }

    companion object {
        fun actionSelectVehicle(fromDashboard: Boolean): NavDirections = ActionSelectVehicle(fromDashboard)
    }
}
