/*
 * Fetches the statuses once the view is created and fills a vertical list with their names. A tap
 * reads back the status at the tapped index, so the rows keep the server's order. A failed request
 * leaves the list empty.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import api.ApiClient
import api.ApiResult
import kotlinx.coroutines.launch
import util.setNavigationResult
import worktime.showRows

/**
 * The work statuses; a tap hands the chosen one back to the new entry ("RESULT_StatusId", "RESULT_StatusName").
 */
class WorkStatusFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        viewLifecycleOwner.lifecycleScope.launch {
            val result = ApiClient.request { ApiClient.api.statuses() }
            if (result !is ApiResult.Success) return@launch
            list.showRows(result.data.map { it.name }) { index ->
                val status = result.data[index]
                // The id is narrowed to an Int for the bundle, and the result is set before
                // popping so the previous screen finds it when it shows again.
                setNavigationResult(bundleOf("RESULT_StatusId" to status.id.toInt(), "RESULT_StatusName" to status.name))
                findNavController().popBackStack()
            }
        }
        return list
    }
}
