/*
 * Wires the forms page to FormsViewModel: the new-form button opens the template picker, and each
 * load result rebuilds the list of filled forms grouped by date. A tapped form opens
 * NewFormActivity with its id, status and title and the filled flag set, so it loads as an already
 * filled form. Errors show as a short toast.
 */
package com.lanmenia.app.dashboard.ui.customforms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.tracking.AnalyticsTracker
import app.tracking.AnalyticsTracker.Companion.Event
import binding.FragmentFormsBinding
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.customforms.newform.NewFormActivity
import com.lanmenia.ui.Button
import localisation.Strings

/**
 * The dashboard's forms page: the filled forms by date, each opened to be viewed, and the button that starts a new
 * one. The list is loaded again each time the page shows.
 */
class FormsFragment : BaseFragment<FragmentFormsBinding>() {

    private val viewModel: FormsViewModel by viewModels()

    override fun getViewBinding() = FragmentFormsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().logEvent(Event.FORMS_OPEN_VIEW)
        binding.newFormButton.setText(Strings["new_form"])
        binding.newFormButton.setPrimaryStyle()
        binding.newFormButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                startActivity(Intent(requireContext(), ChooseFormActivity::class.java))
            }
        })
        // The observer uses viewLifecycleOwner so it is dropped with the view. Each result
        // replaces the adapter with a new one.
        viewModel.forms.observe(viewLifecycleOwner) { forms ->
            binding.recyclerView.adapter = FormsAdapter(FormsAdapter.byDate(forms.filled)) { form ->
                startActivity(Intent(requireContext(), NewFormActivity::class.java)
                    .putExtra(NewFormActivity.formIdKey, form.id)
                    .putExtra(NewFormActivity.formFilledKey, true)
                    .putExtra(NewFormActivity.formStatusKey, form.status)
                    .putExtra(NewFormActivity.formTitleKey, form.title))
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than onViewCreated refreshes the list after returning from a
        // new or opened form.
        viewModel.load()
    }
}
