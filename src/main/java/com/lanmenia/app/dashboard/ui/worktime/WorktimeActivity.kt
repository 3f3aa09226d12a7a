package com.lanmenia.app.dashboard.ui.worktime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.R
import helpers.SnackbarHelper
import worktime.WorktimeSharedViewModel

/**
 * The worktime screen (xml/worktime_navigation), opened at one of its destinations: a shift's start or end, or the
 * worktime page with its entries. It shows the messages its screens leave.
 */
class WorktimeActivity : AppCompatActivity() {

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_worktime)
        navController = (supportFragmentManager.findFragmentById(R.id.worktimeNavHost) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.xml.worktime_navigation)
        graph.setStartDestination(intent.getIntExtra(destinationKey, R.id.worktimeFragment))
        navController.setGraph(graph, null)
        ViewModelProvider(this)[WorktimeSharedViewModel::class.java].message.observe(this) { message ->
            if (message != null) SnackbarHelper.show(findViewById<View>(R.id.worktimeNavHost)!!, message)
        }
    }

    /**
     * Back to the screen before, or out of worktime from its first screen.
     */
    fun handleBackNavigation() {
        if (!navController.popBackStack()) finish()
    }

    companion object {
        const val destinationKey = "destination"

        fun start(context: Context, destinationId: Int) {
            context.startActivity(Intent(context, WorktimeActivity::class.java)
                                      .putExtra(destinationKey, destinationId)
                                      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
