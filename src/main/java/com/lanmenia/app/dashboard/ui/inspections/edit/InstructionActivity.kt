/*
 * Shows an inspection item's instruction from the intent that opens it: the "title" extra heads
 * the app bar and the "description" extra fills the body text.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit

import android.os.Bundle
import binding.ActivityInstructionBinding
import com.lanmenia.app.app.BaseActivity

/**
 * An inspection item's instruction (extras "title" and "description").
 */
class InstructionActivity : BaseActivity<ActivityInstructionBinding>() {

    override fun getViewBinding() = ActivityInstructionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appBar.setUp(intent.getStringExtra("title"), this)
        // A missing "description" extra gives null, which a TextView shows as empty text.
        binding.description.text = intent.getStringExtra("description")
    }
}
