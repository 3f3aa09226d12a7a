/*
 * Shows the work days of the driving log in a list under a switch that turns the log on or off,
 * with both fed by a RouteSettingsViewModel. onCreate wires the switch and the observers, onResume
 * asks the view model to reload, and tapping a day opens WorkPeriodsActivity for that day.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.app.BaseActivity
import binding.ActivityDrivingLogBinding as DrivingLogBinding
import model.WorkDay
import localisation.Strings
import viewmodel.RouteSettingsViewModelFactory

class DrivingLogActivity : BaseActivity<DrivingLogBinding>(), DrivingLogAdapter.DrivingLogListener {

    private lateinit var viewModel: RouteSettingsViewModel

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DrivingLogActivity::class.java))
        }
    }

    override fun getViewBinding(): DrivingLogBinding = DrivingLogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel = ViewModelProvider(this, RouteSettingsViewModelFactory()).get(RouteSettingsViewModel::class.java)

        // The click has already toggled the switch, so isChecked holds the new state. The observer
        // below sets isChecked in code, which fires no click listener, so the two never loop.
        binding.switchRow.switchCompat.setOnClickListener { v ->
            viewModel.setDrivingLogEnabled(binding.switchRow.switchCompat.isChecked)
        }

        initAppbar()
        initObservables()
    }

    override fun onResume() {
        super.onResume()

        // The list reloads each time the screen comes to the front, including on return from
        // WorkPeriodsActivity, so it is read again from the view model.
        viewModel.loadDrivingLog()
    }

    private fun initAppbar() {

        binding.appBar.setTitle(Strings.get("driving_log_title"))
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { finish() }
    }

    private fun initObservables() {

        viewModel.drivingLogs().observe(this) { items ->
            binding.recycler.layoutManager = LinearLayoutManager(this)
            val adapter = DrivingLogAdapter()
            adapter.setItems(items, this)
            binding.recycler.adapter = adapter
        }

        viewModel.drivingLogEnabled().observe(this) { enabled ->
            binding.switchRow.switchCompat.isChecked = enabled
        }
    }

    override fun onItemClick(item: WorkDay) {
        WorkPeriodsActivity.start(this, item)
    }
}
