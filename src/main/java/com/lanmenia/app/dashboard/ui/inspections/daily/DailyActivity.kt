/*
 * Shows one scheduled inspection's title and subtitle, with a start button that opens
 * EditInspectionActivity for a result. All of this screen's extras are copied to the editor, so it
 * gets the schedule_id and title it reads. When the editor finishes with RESULT_OK, this screen
 * also sets RESULT_OK and closes; any other outcome keeps it open.
 */
package com.lanmenia.app.dashboard.ui.inspections.daily

import android.content.Intent
import android.os.Bundle
import binding.ActivityDailyBinding
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity
import com.lanmenia.ui.Button
import localisation.Strings

/**
 * The daily inspection of a schedule (extras "title", "subtitle", "schedule_id"): start opens the inspection editor,
 * and a completed inspection returns RESULT_OK to the home page.
 */
class DailyActivity : BaseActivity<ActivityDailyBinding>() {

    override fun getViewBinding() = ActivityDailyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appBar.setUp(intent.getStringExtra("title"), this)
        binding.subtitle.text = intent.getStringExtra("subtitle")
        binding.startButton.setText(Strings["start"])
        binding.startButton.setPrimaryStyle()
        binding.startButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                val editor = Intent(this@DailyActivity, EditInspectionActivity::class.java)
                // putExtras(intent) copies the extras of this activity's own intent, not the
                // intent itself.
                editor.putExtras(intent)
                startActivityForResult(editor, EDIT_REQUEST)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private companion object {
        /**
         * Only identifies the editor's answer in onActivityResult.
         */
        const val EDIT_REQUEST = 655
    }
}
