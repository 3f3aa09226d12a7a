/*
 * Inflates the card, binds today's summary to the score view and opens DriverBehaviorActivity on a
 * tap. A summary without a grade for today binds the score view empty.
 */
package com.lanmenia.app.dashboard.ui.driverbehavior.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.DriverBehaviorCardBinding
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.driverbehavior.daily.DriverBehaviorActivity
import driverbehavior.DriverBehaviorViewModel

/**
 * The home page's driver-behaviour card: today's score, from the home page's view model (which the page refreshes);
 * a tap opens the daily view.
 */
class DriverBehaviorFragment : Fragment() {

    private lateinit var binding: DriverBehaviorCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_driver_behavior, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the parent fragment when there is one, otherwise to the activity, so the card
        // reads the same instance the home page refreshes rather than one of its own.
        val viewModel = ViewModelProvider(parentFragment ?: requireActivity(), DriverBehaviorViewModel.Factory())[DriverBehaviorViewModel::class.java]
        viewModel.summary.observe(viewLifecycleOwner) {
            val today = it.today
            if (today.grade != null) {
                // When a grade is present, the percentage is taken to be non-null as well.
                binding.scoreView.bind(today.grade, today.percentage!!, today.title, today.subtitle, today.description)
            } else {
                binding.scoreView.bind()
            }
        }
        // Loads only when nothing is cached yet, so recreating the card's view does not fetch
        // again.
        if (viewModel.summary.value == null) viewModel.load()
        binding.card.setOnClickListener { startActivity(Intent(requireContext(), DriverBehaviorActivity::class.java)) }
    }
}
