package com.lanmenia.app.fuel.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

/**
 * The server's choices of the view type ("viewtype" argument), filtered by the search; a tapped one is picked and
 * the form comes back.
 */
class FuelSelectorFragment : Fragment() {

    private val viewModel: FuelCreateViewModel by activityViewModels()
    private var query = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewType = requireArguments().getString("viewtype")!!
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        fun show() {
            rows.removeAllViews()
            viewModel.options.value?.get(viewType).orEmpty().filter { it.contains(query, ignoreCase = true) }.forEach { choice ->
                rows.addView(TextView(requireContext()).apply {
                    text = choice
                    setPadding(32, 32, 32, 32)
                    setOnClickListener {
                        viewModel.select(viewType, choice)
                        (requireActivity() as FuelCreateActivity).handleBackNavigation()
                    }
                })
            }
        }
        viewModel.options.observe(viewLifecycleOwner) { show() }
        // The activity sets the query and then clears it: only a set query changes the filter, so a search filters
        // only the selector it was typed in.
        viewModel.searchQuery.observe(viewLifecycleOwner) { search ->
            if (search != null) {
                query = search
                show()
            }
        }
        return ScrollView(requireContext()).apply { addView(rows) }
    }
}
