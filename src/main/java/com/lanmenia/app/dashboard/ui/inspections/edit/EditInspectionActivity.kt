package com.lanmenia.app.dashboard.ui.inspections.edit

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import binding.ActivityEditInspectionBinding
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.fragments.CheckboxFragment
import com.lanmenia.app.dashboard.ui.inspections.edit.fragments.OnEditListener
import com.lanmenia.ui.Button
import helpers.SnackbarHelper
import localisation.Strings

/**
 * Fills in an inspection (extras "schedule_id" and "title"): one item at a time in a CheckboxFragment, next once the
 * item is answered; after the last one the inspection is completed on the server and the screen returns RESULT_OK.
 */
class EditInspectionActivity : BaseActivity<ActivityEditInspectionBinding>(), OnEditListener {

    private val viewModel: EditInspectionViewModel by viewModels { EditInspectionViewModel.Factory() }
    private val scheduleId get() = intent.getIntExtra("schedule_id", -1).toLong()

    override fun getViewBinding() = ActivityEditInspectionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fragment the system restores needs its listener before its view is made.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? CheckboxFragment)?.setOnEditListener(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appBar.setUp(intent.getStringExtra("title"), this)
        binding.nextButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                next()
            }
        })
        viewModel.progress.observe(this) { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.error.observe(this) { it?.let { message -> SnackbarHelper.show(binding.root, message, true) } }
        viewModel.completed.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        viewModel.items.observe(this) { if (savedInstanceState == null) showItem() }
        viewModel.load(scheduleId)
    }

    private fun showItem() {
        val items = viewModel.items.value!!
        val position = viewModel.results.size
        binding.nextButton.setText(Strings[if (position == items.size - 1) "submit" else "next"])
        onEdited(false)
        val fragment = CheckboxFragment()
        fragment.arguments = Bundle().apply { putParcelable(CheckboxFragment.BUNDLE_OBJECT, items[position]) }
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commitNow()
    }

    private fun next() {
        val count = viewModel.items.value!!.size
        // After a failed completion the last result is in already; next tries again.
        if (viewModel.results.size < count) {
            val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as CheckboxFragment
            fragment.updateEditTime()
            viewModel.results.add(fragment.getResultObj())
        }
        if (viewModel.results.size < count) showItem() else viewModel.complete(scheduleId)
    }

    override fun onTitleUpdated(title: String) {
        binding.appBar.setTitle(title)
    }

    override fun onEdited(edited: Boolean) {
        if (edited) binding.nextButton.setPrimaryStyle() else binding.nextButton.disable()
    }
}
