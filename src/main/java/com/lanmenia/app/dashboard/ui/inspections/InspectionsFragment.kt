/*
 * Shows every inspection of the account and, on a tap, asks the view model whether that inspection
 * is in progress before opening it. The answer arrives through isInspectionInProgress: in progress
 * or a failed check shows a snackbar, and otherwise DailyActivity starts with the item's title,
 * subtitle and schedule id. After each handled answer the value is reset to Default, so a
 * redelivery of the same answer does nothing.
 */
package com.lanmenia.app.dashboard.ui.inspections

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AppBarListBinding
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel.InspectionIsInProgressResult
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity
import helpers.SnackbarHelper
import inspectionmodels.InspectionItem
import localisation.Strings

/**
 * The dashboard's inspections page ("view all" on the home page): all the account's inspections; a tap starts one
 * that is not in progress, as on the home page.
 */
class InspectionsFragment : Fragment(), InspectionListAdapter.OnItemClickListener {

    private val viewModel: InspectionViewModel by viewModels { InspectionViewModel.Factory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AppBarListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_choose_inspections, container, false)
        binding.appBar.setTitle(Strings["inspections"])
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = InspectionListAdapter()
        binding.recyclerView.adapter = adapter
        // A null list is shown as empty, and this fragment is passed as the tap listener with
        // every update.
        viewModel.inspectionsList.observe(viewLifecycleOwner) { adapter.setItems(it.orEmpty(), this) }
        viewModel.isInspectionInProgress.observe(viewLifecycleOwner) {
            when (it) {
                InspectionIsInProgressResult.IsInProgress ->
                    SnackbarHelper.show(binding.root, Strings["error_inspection_inprogress"], true)
                InspectionIsInProgressResult.HasFailed ->
                    SnackbarHelper.show(binding.root, Strings["error_inspection_failed"], true)
                is InspectionIsInProgressResult.NotInProgress -> startActivity(Intent(activity, DailyActivity::class.java)
                    .putExtra("title", it.item.title).putExtra("subtitle", it.item.subtitle)
                    .putExtra("schedule_id", it.item.scheduleId!!.toInt()))
                else -> return@observe
            }
            viewModel.makeIsInspectionInProgressDefault()
        }
        // Int.MAX_VALUE as the limit asks for the whole list rather than the home page's few.
        viewModel.getInspectionsList(Int.MAX_VALUE)
        return binding.root
    }

    override fun onItemClick(item: InspectionItem) {
        viewModel.checkIfInspectionIsInProgress(item)
    }
}
