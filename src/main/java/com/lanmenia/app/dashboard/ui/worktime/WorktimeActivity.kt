package com.lanmenia.app.dashboard.ui.worktime

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The worktime screen, opened at one of its destinations; its issue gives it its content.
 */
class WorktimeActivity : AppCompatActivity() {

    companion object {
        const val destinationKey = "destination"

        fun start(context: Context, destinationId: Int) {
            context.startActivity(Intent(context, WorktimeActivity::class.java)
                                      .putExtra(destinationKey, destinationId)
                                      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
