/*
 * Shows a trip-mode header with work and private buttons and two stat panels, each with a count
 * and a distance. onCreateView inflates the binding, creates the view model, wires each button to
 * save its mode, sets both panels to zero and observes the selected mode. It then asks the view
 * model to load the mode. The public setters use the lateinit binding, so they must run after
 * onCreateView.
 */
package com.lanmenia.app.dashboard.ui.route.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.R
import binding.FragmentRouteHeaderBinding
import app.tracking.BindingInflater
import viewmodel.RouteHeaderViewModelFactory

class RouteFragmentHeader : Fragment() {

    private lateinit var binding: FragmentRouteHeaderBinding
    private lateinit var viewModel: RouteHeaderViewModel

    private var selectedType: TripMode = TripMode.EMPTY

    /**
     * Setting a count also makes the work panel visible.
     */
    fun setWorkCount(count: String) {
        binding.workStats.root.visibility = View.VISIBLE
        binding.workStats.countText.text = count
    }

    /**
     * Visibility is left unchanged here, so the distance stays hidden unless setWorkCount has
     * shown the panel.
     */
    fun setWorkDistance(km: String) {
        binding.workStats.distanceText.text = km
    }

    fun setPrivateCount(count: String) {
        binding.privateStats.root.visibility = View.VISIBLE
        binding.privateStats.countText.text = count
    }

    fun setPrivateDistance(km: String) {
        binding.privateStats.distanceText.text = km
    }

    enum class TripMode(val value: String) {
        WORK("work"),
        PRIVATE("private"),
        EMPTY("empty");

        companion object {
            /**
             * Matching is exact, so any other string, such as "Work" or an empty value, becomes
             * EMPTY and leaves both buttons inactive.
             */
            fun fromValue(value: String): TripMode {
                return when (value) {
                    "work" -> WORK
                    "private" -> PRIVATE
                    else -> EMPTY
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route_header, container, false)
        binding.lifecycleOwner = activity

        viewModel = ViewModelProvider(this, RouteHeaderViewModelFactory())[RouteHeaderViewModel::class.java]

        binding.workButton.setOnClickListener { onWorkClicked(it) }
        binding.privateButton.setOnClickListener { onPrivateClicked(it) }
        // Both panels read "0" and "0 <unit>" until a caller supplies real values.
        resetCounters()


        // The observer is tied to the view lifecycle, so emissions after the view is destroyed
        // never reach the binding.
        viewModel.selectedType.observe(viewLifecycleOwner) { type ->
            updateButtons(TripMode.fromValue(type))
        }

        // The buttons reflect the server's mode only after this asynchronous load succeeds.
        viewModel.loadType()

        return binding.root
    }

    private fun resetCounters() {
        binding.privateStats.countText.text = "0"
        binding.privateStats.distanceText.text = "0 ${BindingInflater.distanceUnit()}"
        binding.workStats.countText.text = "0"
        binding.workStats.distanceText.text = "0 ${BindingInflater.distanceUnit()}"
    }

    private fun onWorkClicked(view: View) {
        // The button is not toggled directly; it changes only once the save succeeds and the
        // reload emits a new value.
        viewModel.saveType(TripMode.WORK)
    }

    private fun onPrivateClicked(view: View) {
        viewModel.saveType(TripMode.PRIVATE)
    }

    /**
     * WORK or PRIVATE activates exactly one button, and EMPTY activates neither.
     */
    private fun updateButtons(selected: TripMode) {
        binding.workButton.setActive(selected == TripMode.WORK)
        binding.privateButton.setActive(selected == TripMode.PRIVATE)

        selectedType = selected
    }
}
