package trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel

/**
 * The home page's inspection card of the selected vehicle: its last inspection's outcome and its damages not fixed,
 * loaded again whenever the page shows.
 */
class InspectionCardFragment : Fragment() {

    private val viewModel: InspectionViewModel by viewModels { InspectionViewModel.Factory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(requireContext())
        text.setPadding(32, 16, 32, 16)
        viewModel.inspectionState.observe(viewLifecycleOwner) { text.text = it }
        return text
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadInspectionState()
    }
}
