/*
 * First step of creating a booking, offering two paths: the availability button goes to
 * destination search and the skip button goes straight to destination time. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanmenia.app.R
import com.lanmenia.ui.Button
import app.ui.binding.StartCreateFragmentBinding
import localisation.Strings
import navigation.NavigationHelper

class StartCreateFragment : Fragment() {

    private var _binding: StartCreateFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = StartCreateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // itself may live on in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewAvailabilityButton.apply {
            inactive(true)
            setText(Strings.translate("view_availability"))
            setOnClickListener {
                NavigationHelper.navigate(this@StartCreateFragment, R.id.action_startCreateFragment_to_searchDestinationFragment)
            }
        }

        binding.skipButton.apply {
            setPrimaryStyle()
            setText(Strings.translate("skip"))
            // Skip uses the custom Button.ClickListener, while the availability button above takes
            // a plain click lambda.
            setOnClickListener(object : Button.ClickListener {
                override fun onClick() {
                    NavigationHelper.navigate(this@StartCreateFragment, R.id.action_startCreateFragment_to_destinationTimeFragment)
                }
            })
        }
    }
}
