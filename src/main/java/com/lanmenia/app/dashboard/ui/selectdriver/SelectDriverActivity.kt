/*
 * Lets the user pick, confirm and remove the driver from a searchable list backed by
 * DriverViewModel. LiveData observers set up in onCreate drive the screen. The driver list creates
 * the adapter once and then feeds it updates, the progress flag hides the content, and
 * selectedDriver switches between the add button and the selected-driver card. Tapping a row
 * stores the choice in the view model and opens a confirmation dialog, whose shared result
 * LiveData triggers syncDriver for the selected id. Selecting or removing a driver is refused with
 * a toast while the GPS tracking service reports it is running, and a reconnect reloads the list.
 */
package com.lanmenia.app.dashboard.ui.selectdriver

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.tracking.hideEmpty
import app.tracking.showEmpty
import app.tracking.KeyboardUtils
import binding.ActivitySelectDriverBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.tracker.GpsTrackerService
import com.lanmenia.ui.ConfirmDialog
import users.DriverInfo
import localisation.Strings
import viewmodel.DriverViewModel
import viewmodel.DriverViewModelFactory

class SelectDriverActivity : BaseActivity<ActivitySelectDriverBinding>(), DriversAdapter.DriverSelectListener {

    private lateinit var viewModel: DriverViewModel
    private var driverDialog: ConfirmDialog? = null

    override fun getViewBinding(): ActivitySelectDriverBinding {
        return ActivitySelectDriverBinding.inflate(layoutInflater)
    }

    private fun initAppbar() {
        with(binding) {
            appbar.setTitleKey("select_driver_title")

            appbar.backButton.setVisibility(View.VISIBLE)
            appbar.backButton.setOnClickListener { finish() }
        }
    }

    private fun initSearch() {
        with(binding) {
            searchBar.searchInput.hint = Strings.get("search")
            appbar.searchButton.setVisibility(View.VISIBLE)
            appbar.searchButton.setOnClickListener {
                // Search mode swaps the app bar for the search bar; the clear button reverses
                // this.
                appbar.root.setVisibility(View.GONE)
                searchBar.root.setVisibility(View.VISIBLE)
            }
            searchBar.clearButton.setOnClickListener {
                // setText fires afterTextChanged with an empty string, which resets both the view
                // model search and the adapter filter.
                searchBar.searchInput.setText("")
                KeyboardUtils.hideKeyboard(this@SelectDriverActivity)
                searchBar.root.setVisibility(View.GONE)
                appbar.root.setVisibility(View.VISIBLE)
            }
            searchBar.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit goes to the view model and to the adapter's filter. The filter is
                    // skipped until the first driver list has created the adapter.
                    viewModel.search(s.toString())
                    if (recyclerView.adapter != null) {
                        (recyclerView.adapter as DriversAdapter).filter.filter(s)
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // viewModel must be assigned before the observers below and the search listener use it.
        viewModel = ViewModelProvider(this, DriverViewModelFactory())
            .get(DriverViewModel::class.java)

        initAppbar()
        initSearch()

        binding.addDriverButton.setPrimaryStyle()

        viewModel.drivers.observe(this) { items ->
            items?.let {

                binding.listHeader.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE

                // The adapter is built only once, with this activity as the row listener; later
                // lists go through updateItems, so the adapter is not replaced.
                if (binding.recyclerView.adapter == null) {

                    binding.recyclerView.layoutManager = LinearLayoutManager(this)
                    val adapter = DriversAdapter()

                    adapter.setItems(items, this)

                    binding.recyclerView.adapter = adapter

                } else {
                    (binding.recyclerView.adapter as DriversAdapter).updateItems(items)
                }
            }
        }

        viewModel.progress.observe(this) { show ->
            if (show) {
                binding.progressBar.visibility = View.VISIBLE
                binding.emptyData.visibility = View.GONE
                binding.listHeader.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.addDriverButton.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }

        viewModel.empty.observe(this) { show ->
            binding.emptyData.visibility = if (show) View.VISIBLE else View.GONE
        }

        App.instance.connectivityManager.run {

            // The offline indicator follows the connection state.
            connectedState().observe(this@SelectDriverActivity) { isConnected ->
                binding.appbar.offlineIndicator.visibility =
                    if (isConnected) View.GONE else View.VISIBLE
            }

            reconnectedEvent().observe(this@SelectDriverActivity) { isOnline ->
                if (isOnline) {
                    viewModel.loadDrivers()
                }
            }
        }

        viewModel.listVisible.observe(this) { visible ->
            binding.recyclerView.visibility =
                if (visible) View.VISIBLE else View.GONE
        }

        viewModel.closeEvent.observe(this) { close ->
            if (close) finish()
        }
        viewModel.selectedDriver.observe(this) { driver ->

            if (driver == null) {

                binding.selectedDriverContainer.visibility = View.GONE
                binding.addDriverButton.visibility = View.VISIBLE

                binding.addDriverButton.setOnClickListener(
                    AddDriverClickListener(this)
                )

            } else {

                binding.addDriverButton.visibility = View.GONE
                binding.selectedDriverContainer.visibility = View.VISIBLE

                binding.selectedDriver.setIconName("person")
                binding.selectedDriver.nameText.text = driver.name
                binding.selectedDriver.detailText.visibility = View.GONE
                binding.selectedDriver.setActionText(Strings.get("remove_driver"))

                binding.selectedDriver.actionButton.root.setOnClickListener {

                    // Removal is blocked only when the running value is true; a null or false
                    // value allows it.
                    if (GpsTrackerService.isServiceRunning().getValue() != null && GpsTrackerService.isServiceRunning().getValue() == true) {
                        Toast.makeText(this, "Unable to remove a driver while tracking is enabled", Toast.LENGTH_SHORT).show()
                    }else {
                        viewModel.removeDriver()
                    }
                }
            }
        }

        ConfirmDialog.resultLiveData
            .observe(this) { confirm: Boolean ->
                if (confirm) {
                    viewModel.syncDriver(viewModel.selectedDriverId())
                }
            }
        binding.emptyData.hideEmpty()
    }

    override fun onDriverSelected(user: DriverInfo) {

        val isServiceRunning = GpsTrackerService.isServiceRunning().getValue()
        // The same rule as for removal applies: a null running value counts as not tracking.
        if (isServiceRunning != null && isServiceRunning == true) {
            Toast.makeText(
                this,
                "Unable to change a driver while tracking is enabled",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The choice is stored before the dialog opens, so a later confirm syncs this driver's
            // id.
            viewModel.selectDriver(user)

            val dialog: ConfirmDialog = ConfirmDialog.create(
                Strings.get("select_driver"),
                Strings.get("ok"),
                Strings.get("cancel"),
                false,
                true,
                Strings.get("change_driver_alert_msg")
            )
            // show throws IllegalStateException once the activity state has been saved. The dialog
            // is then not shown, but it is still kept in driverDialog.
            try {
                dialog.show(supportFragmentManager, null)
            } catch (_: IllegalStateException) {
                // ignored
            }
            driverDialog = dialog
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding.emptyData) {
            // The empty-state texts are set again on every resume.
            showEmpty(
                "No drivers",
                Strings.get("no_drivers_found")
            )
        }
    }
}
