/*
 * Lists the depots of the shared NewBookingVM, requested again each time the view is created. A
 * tap stores the depot in viewModel.depot and moves on to the time step, whose spinner then
 * preselects it. The adapter and click listener are replaced on every emission, so a tapped
 * position always indexes the list being shown.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.destination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import navigation.NavigationHelper

/**
 * The availability step: the depots with their cars free now; the picked depot is the booking's destination.
 */
class SearchDestinationFragment : Fragment() {

    private val viewModel: NewBookingVM by activityViewModels()
    private lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_destination_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ViewCompat.requireViewById<ListView>(view, R.id.depotList)
        viewModel.depots.observe(viewLifecycleOwner) { depots ->
            list.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, depots)
            list.setOnItemClickListener { _, _, position, _ ->
                viewModel.depot = depots[position]
                NavigationHelper.navigate(this, R.id.action_searchDestinationFragment_to_destinationTimeFragment)
            }
        }
        viewModel.getDepots()
    }
}
