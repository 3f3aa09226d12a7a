/*
 * Edits the text of one RouteField. The "route_field" extra is required: a missing one throws at
 * the !!. The field's name titles the toolbar through Strings and its text prefills the input.
 * Save returns RESULT_OK with the field's name and the typed text under the keys
 * ChangeTypeActivity provides. The back button finishes without setting a result, which the caller
 * receives as cancelled.
 */
package com.lanmenia.app.dashboard.ui.route.addfield

import android.content.Intent
import android.os.Bundle
import android.view.View
import binding.ActivityAddAutocompleteBinding
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity
import com.lanmenia.ui.Button
import localisation.Strings
import model.RouteField

/**
 * Edits the text of the route field in the extra "route_field" and gives it back under ChangeTypeActivity's keys.
 */
class AddAutocompleteActivity : BaseActivity<ActivityAddAutocompleteBinding>() {

    override fun getViewBinding() = ActivityAddAutocompleteBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val field: RouteField = intent.getParcelableExtra("route_field")!!
        binding.toolbar.setTitle(Strings[field.name])
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.input.setText(field.text)
        binding.saveButton.setPrimaryStyle()
        binding.saveButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // The name is returned along with the text, since the result has nothing else to
                // tie the text to its field.
                setResult(RESULT_OK, Intent()
                    .putExtra(ChangeTypeActivity.getExtraFieldName(), field.name)
                    .putExtra(ChangeTypeActivity.getExtraFieldText(), binding.input.text.toString()))
                finish()
            }
        })
    }
}
