/*
 * Builds its two buttons in code and wires them to a worktime view model. A tap on the first
 * button asks LocusTracker for a location, hands it to setLocation and then calls start. The view
 * model answers through two observed values: shiftResult shows an error as a snackbar on the
 * button, and shiftStarted refreshes and leaves through the activity's back handling. The second
 * button only navigates to the worktime page.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import api.ApiResult
import app.tracking.AnalyticsTracker
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.app.utils.locus.LocusTracker
import com.lanmenia.ui.Button
import helpers.SnackbarHelper
import localisation.Strings
import geo.LocationData
import worktime.WorktimeSharedViewModel
import worktime.WorktimeSharedViewModelFactory

/**
 * Starts a shift at the device's location (0, 0 without one); once it started, the screen goes back. Its second
 * button opens the worktime page.
 */
class StartShiftFragment : Fragment() {

    /**
     * Scoped to this fragment and made by its factory, so it is a separate instance from the one
     * the activity observes for messages.
     */
    private val viewModel: WorktimeSharedViewModel by viewModels { WorktimeSharedViewModelFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val button = Button(requireContext())
        button.setText(Strings["start_shift"])
        button.setPrimaryStyle()
        button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.WORKTIME_SELECT_TYPE_START)
                // The location is set before start is called, so start reads it; a result without
                // a location gives a latitude and longitude of 0f.
                LocusTracker.requestLocation(requireContext()) { result ->
                    viewModel.setLocation(LocationData().apply {
                        latitude = result.location?.latitude?.toFloat() ?: 0f
                        longitude = result.location?.longitude?.toFloat() ?: 0f
                    })
                    viewModel.start()
                }
            }
        })
        // Observed with the view's lifecycle, so these callbacks stop when the view is destroyed.
        viewModel.shiftResult.observe(viewLifecycleOwner) { result ->
            if (result is ApiResult.Error) SnackbarHelper.show(button, result.message, true)
        }
        viewModel.shiftStarted.observe(viewLifecycleOwner) { started ->
            if (started) {
                // Refreshed before leaving, while this fragment and its view model are still
                // active.
                viewModel.refresh()
                (requireActivity() as WorktimeActivity).handleBackNavigation()
            }
        }
        val entries = Button(requireContext())
        entries.id = R.id.worktimeButton
        entries.setText(Strings["worktime"])
        entries.setSecondaryStyle()
        entries.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                findNavController().navigate(R.id.actionToWorktime)
            }
        })
        // Stacks the start button above the worktime button.
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(button)
            addView(entries)
        }
    }
}
