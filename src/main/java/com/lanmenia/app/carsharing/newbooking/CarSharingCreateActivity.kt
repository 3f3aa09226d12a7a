/*
 * Shares one NewBookingVM with its step fragments, which reach it through activityViewModels. The
 * bottom bar's page index is a position in pages, and onNext uses that same index into
 * nextActions, so the two lists must stay in step. The view model's LiveData drive the screen:
 * carSelected turns Next on or off, booked closes the activity, and error is shown only on the
 * overview step.
 */
package com.lanmenia.app.carsharing.newbooking

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import binding.ActivityCarsharingCreateBinding
import com.lanmenia.app.R
import com.lanmenia.ui.PagesBottomNavigation
import helpers.SnackbarHelper
import localisation.Strings

/**
 * The new-booking wizard: hosts its steps (xml/carsharing_create_navigation) and, from the time step on, pages
 * through them with the bottom bar, Next enabled while the step's form is filled; the last step sends the booking.
 */
class CarSharingCreateActivity : AppCompatActivity(), ToNextListener, PagesBottomNavigation.NavigationListener {

    private val viewModel: NewBookingVM by viewModels()
    private lateinit var binding: ActivityCarsharingCreateBinding
    private lateinit var navController: NavController

    /**
     * This order is the bar's order; four entries, so the bar is told there are 4 screens.
     */
    private val pages = listOf(R.id.destinationTimeFragment, R.id.additionalInfoFragment, R.id.vehicleSelectFragment,
        R.id.overviewFragment)
    /**
     * Three actions for four pages: nextActions[i] leads from pages[i] to pages[i+1], and the last
     * page offers Submit instead.
     */
    private val nextActions = listOf(R.id.action_destinationTimeFragment_to_additionalInfoFragment,
        R.id.action_additionalInfoFragment_to_vehicleSelectFragment, R.id.action_vehicleSelectFragment_to_overviewFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carsharing_create)
        binding.appBar.setTitle(Strings["new_booking"])
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.navigation.setTotalNavigationScreens(pages.size)
        binding.navigation.setOnItemClickListener(this)
        binding.navigation.binding.submitButton.setText(Strings["submit"])
        navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val page = pages.indexOf(destination.id)
            binding.navigation.visibility = if (page < 0) View.GONE else View.VISIBLE
            if (page >= 0) binding.navigation.setCurrentPage(page, false)
            // Entering the last page turns Submit on each time.
            if (page == pages.lastIndex) binding.navigation.setSubmitEnabled(true)
        }

        // carSelected, set by NewBookingVM.validateSelectedCar, drives Next in the same way a
        // step's formFilled call does.
        viewModel.carSelected.observe(this) { formFilled(it) }
        viewModel.booked.observe(this) { finish() }
        viewModel.error.observe(this) {
            // Only on the overview step is an error shown, with Submit enabled again so the
            // booking can be sent again.
            if (it != null && navController.currentDestination?.id == R.id.overviewFragment) {
                SnackbarHelper.show(binding.root, it, true)
                binding.navigation.setSubmitEnabled(true)
            }
        }
    }

    override fun formFilled(isFormValid: Boolean) = binding.navigation.setNextEnabled(isFormValid)

    /**
     * index is the bar's current page, used directly as a position in nextActions.
     */
    override fun onNext(index: Int) = navController.navigate(nextActions[index])

    override fun onPrev(index: Int) {
        // Back goes up the navigation stack, not by page index.
        navController.navigateUp()
    }

    override fun onSubmit() = viewModel.sendBooking()
}
