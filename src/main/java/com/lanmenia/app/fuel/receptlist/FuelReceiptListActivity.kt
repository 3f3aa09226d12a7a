/*
 * Shows a list of fuel receipts and switches between four screen states: no driver chosen,
 * loading, empty and populated. onCreate wires the buttons and subscribes to the view model's
 * receipts and loading streams. onResume then either asks for a reload or shows the no-driver
 * state, so for a selected driver the observers pick the state to render. Adding a receipt opens
 * FuelCreateActivity through a result launcher, and its result code becomes a snackbar on return.
 */
package com.lanmenia.app.fuel.receptlist

import localisation.Strings
import adapters.ReceiptListAdapter
import viewmodel.ReceiptListViewModel
import app.tracking.BindingInflater
import app.ui.binding.ActivityFuelReceiptListBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity
import com.lanmenia.app.fuel.create.FuelCreateActivity
import com.lanmenia.ui.Button
import helpers.SnackbarHelper

class FuelReceiptListActivity : BaseActivity<ActivityFuelReceiptListBinding>() {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes and
     * onCreate re-attaches its observers to it.
     */
    private val viewModel: ReceiptListViewModel by viewModels()

    /**
     * Registered as a property initializer because activity result callers must be registered
     * before the activity reaches STARTED; registering later, such as inside a click listener,
     * throws.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        showSaveResult(activityResult)
    }


    /**
     * Inflated from layoutInflater; onCreate sets this binding's root as the content view.
     */
    override fun getViewBinding(): ActivityFuelReceiptListBinding {
        return ActivityFuelReceiptListBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Done once here, before any renderState call passes the view to setAnimationText.
        BindingInflater.prepareAnimation(binding.noReceiptsAnim)

        // This button is visible only in the NO_DRIVER state; after a driver is picked, returning
        // here runs onResume and reloads.
        binding.btnSelectDriver.setText(Strings["select_driver_title"])
        binding.btnSelectDriver.setPrimaryStyle()
        binding.btnSelectDriver.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                startActivity(Intent(this@FuelReceiptListActivity, SelectDriverActivity::class.java))
            }
        })

        binding.includedAppBar.btnBack.setVisibility(View.VISIBLE)
        binding.includedAppBar.btnBack.setOnClickListener { v -> onCloseClick(v) }

        binding.fabNewReceipt.setOnClickListener { v -> onAddButtonClick(v) }

        // Observers bound to this activity receive values only while it is at least started. A
        // null or empty list shows EMPTY; otherwise each emitted list gets a fresh adapter that
        // replaces the previous one.
        viewModel.getReceipts().observe(this) { list ->
            if (list == null || list.isEmpty()) {
                renderState(ListState.EMPTY)
            } else {
                renderState(ListState.DATA)
                binding.recycler.setAdapter(ReceiptListAdapter(list))
            }
        }

        // Only true switches to LOADING; false or null do nothing here, so leaving the spinner
        // depends on the receipts stream emitting afterwards.
        viewModel.getLoading().observe(this) { loading ->
            if (loading == true) {
                renderState(ListState.LOADING)
            }
        }
    }


    /**
     * Runs on first show and on every return, so coming back from SelectDriverActivity or
     * FuelCreateActivity reloads the list or re-shows the no-driver state.
     */
    override fun onResume() {
        super.onResume()
        refreshReceipts()
    }


    // Receipts can only be loaded once a driver has been selected
    private fun refreshReceipts() {
        if (App.instance.loginManager.hasSelectedDriver()) {
            viewModel.loadReceipts()
        } else {
            renderState(ListState.NO_DRIVER)
        }
    }


    /**
     * Every state sets the placeholder, list, spinner and add-button visibility. Only NO_DRIVER
     * and EMPTY set the animation text, and LOADING and DATA leave btnSelectDriver as the previous
     * state left it.
     */
    private fun renderState(state: ListState) {
        when (state) {
            ListState.NO_DRIVER -> {
                binding.noReceiptsL.setVisibility(View.VISIBLE)
                binding.recycler.setVisibility(View.GONE)
                binding.btnSelectDriver.setVisibility(View.VISIBLE)
                binding.progress.setVisibility(View.GONE)
                binding.fabNewReceipt.setVisibility(View.GONE)
                BindingInflater.setAnimationText(binding.noReceiptsAnim, "No Receipts", Strings["select_driver_title"])
            }
            ListState.EMPTY -> {
                binding.noReceiptsL.setVisibility(View.VISIBLE)
                binding.recycler.setVisibility(View.GONE)
                binding.btnSelectDriver.setVisibility(View.GONE)
                binding.progress.setVisibility(View.GONE)
                binding.fabNewReceipt.setVisibility(View.VISIBLE)
                BindingInflater.setAnimationText(binding.noReceiptsAnim, "No Receipts", Strings["no_receipts"])
            }
            ListState.LOADING -> {
                binding.noReceiptsL.setVisibility(View.GONE)
                binding.recycler.setVisibility(View.GONE)
                binding.progress.setVisibility(View.VISIBLE)
                binding.fabNewReceipt.setVisibility(View.VISIBLE)
            }
            ListState.DATA -> {
                binding.noReceiptsL.setVisibility(View.GONE)
                binding.recycler.setVisibility(View.VISIBLE)
                binding.progress.setVisibility(View.GONE)
                binding.fabNewReceipt.setVisibility(View.VISIBLE)
            }
        }
    }


    private fun onAddButtonClick(view: View) {
        val intent = Intent(this@FuelReceiptListActivity, FuelCreateActivity::class.java)
        intentLauncher.launch(intent)
    }

    // Result code 1 means the receipt could not be saved
    private fun showSaveResult(activityResult: ActivityResult) {
        // Any other code, including RESULT_CANCELED when the user backs out of the create screen,
        // shows no snackbar.
        when (activityResult.resultCode) {
            RESULT_OK -> SnackbarHelper.show(binding.root, Strings["receipt_saved"])
            1 -> SnackbarHelper.show(binding.root, Strings["receipt_unsaved_error"], true)
        }
    }

    /**
     * Closes the screen without setting a result.
     */
    private fun onCloseClick(view: View?) {
        finish()
    }

    /**
     * Each value has its own branch in renderState, so a new value needs a matching branch there
     * too.
     */
    private enum class ListState {
        NO_DRIVER, DATA, LOADING, EMPTY
    }
}
