/*
 * Inflates the weight card and writes each value of the shared WeightViewModel's weight into its
 * text; this fragment never calls refresh itself.
 */
package weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import binding.FragmentWeightBinding
import com.lanmenia.app.R

/**
 * The home page's weight card: the selected vehicle's load weight from the page's WeightViewModel.
 */
class WeightFragment : Fragment() {

    /**
     * This is scoped to the parent fragment, so the card shares the home page's instance; a parent
     * must exist when the property is first read.
     */
    private val viewModel: WeightViewModel by viewModels({ requireParentFragment() }) { WeightViewModel.Factory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentWeightBinding>(inflater, R.layout.fragment_weight, container, false)
        viewModel.weight().observe(viewLifecycleOwner) { binding.weightText.text = it }
        return binding.root
    }
}
