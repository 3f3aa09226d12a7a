/*
 * Lists the form templates from FormsViewModel, loaded once when the screen is created; errors
 * show as a short toast. A tapped template opens NewFormActivity with its id and title but without
 * the filled flag, so it opens as a form to fill in.
 */
package com.lanmenia.app.dashboard.ui.customforms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.tracking.AnalyticsTracker
import app.tracking.AnalyticsTracker.Companion.Event
import binding.ActivityChooseFormBinding
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.customforms.newform.NewFormActivity
import localisation.Strings

/**
 * Picks the template of a new form and opens it to be filled in.
 */
class ChooseFormActivity : BaseActivity<ActivityChooseFormBinding>() {

    private val viewModel: FormsViewModel by viewModels()

    override fun getViewBinding() = ActivityChooseFormBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AnalyticsTracker().logEvent(Event.FORMS_NEW_FORM)
        binding.appBar.setTitle(Strings["new_form"])
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { finish() }
        // Each loaded result replaces the adapter.
        viewModel.forms.observe(this) { forms ->
            binding.recyclerView.adapter = FormsAdapter(forms.templates) { form ->
                startActivity(Intent(this, NewFormActivity::class.java)
                    .putExtra(NewFormActivity.formIdKey, form.id)
                    .putExtra(NewFormActivity.formTitleKey, form.title))
                // Finishing here means back from the new form returns to the screen that opened
                // this picker, not to the template list.
                finish()
            }
        }
        viewModel.error.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        viewModel.load()
    }
}
