/*
 * Shows the user's five measurement units (distance, volume, temperature, weight, fuel
 * consumption) as tappable rows and lets them be changed and saved. Each row tap opens a
 * UnitDialogFragment that reaches the same activity-scoped MeasurementsViewModel and writes the
 * pick into it. LiveData observers push every unit key into its row text, the progress flag into
 * the progress view, and the changed and saved flags into the save button's style and the screen's
 * exit. The activity finishes only once saved turns true after viewModel.saveMeasurements
 * succeeds.
 */
package com.lanmenia.app.dashboard.ui.menu.measurements

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.tracking.AnalyticsTracker
import binding.ActivityMeasurementsBinding
import localisation.Strings
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button
import utils.showDialog

class MeasurementsActivity : BaseActivity<ActivityMeasurementsBinding>(), View.OnClickListener {

    /**
     * Scoped to this activity, so it survives a rotation and is the same instance
     * UnitDialogFragment gets through activityViewModels with the same Factory.
     */
    private val viewModel: MeasurementsViewModel by viewModels { MeasurementsViewModel.Factory() }

    override fun getViewBinding() = ActivityMeasurementsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.closeIcon.visibility = View.VISIBLE
        binding.toolbar.closeIcon.setOnClickListener {
            finish()
        }

        // All five rows share this activity as listener, and onClick tells them apart by root id,
        // so each row root needs a distinct id.
        binding.weightRow.root.setOnClickListener(this)
        binding.distanceRow.root.setOnClickListener(this)
        binding.fuelConsRow.root.setOnClickListener(this)
        binding.temperatureRow.root.setOnClickListener(this)
        binding.volumeRow.root.setOnClickListener(this)

        // These title keys match the ones onClick passes to the dialogs, so each row and its
        // dialog show the same localized heading.
        binding.distanceRow.setTitle(Strings.get("distance_unit_title"))
        binding.volumeRow.setTitle(Strings.get("volume_unit_title"))
        binding.temperatureRow.setTitle(Strings.get("temp_unit_title"))
        binding.weightRow.setTitle(Strings.get("weight_unit_title"))
        binding.fuelConsRow.setTitle(Strings.get("fuel_cons_title"))

        binding.saveButton.binding.button.setText(Strings.get("save"))
        // Save sends whatever units the viewModel holds at tap time, whether or not any were
        // changed.
        binding.saveButton.binding.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                viewModel.saveMeasurements()
            }
        })

        // The load starts before the observers attach. That is harmless: LiveData hands each new
        // observer the latest value, so nothing set in between is missed. Once a unit is picked the
        // screen is not loaded again (after a rotation), so the unsaved picks stay.
        if (viewModel.changed.value != true) viewModel.loadMeasurements()
        // Each unit LiveData holds a unit key such as "mile", which Strings.get turns into display
        // text; these fire after a load and again after every selectUnit from a dialog.
        viewModel.fuelConsUnit.observe(this) {
            binding.fuelConsRow.value.text = Strings.get(it!!)
        }
        viewModel.distanceUnit.observe(this) {
            binding.distanceRow.value.text = Strings.get(it!!)
        }
        viewModel.temperatureUnit.observe(this) {
            binding.temperatureRow.value.text = Strings.get(it!!)
        }
        viewModel.volumeUnit.observe(this) {
            binding.volumeRow.value.text = Strings.get(it!!)
        }
        viewModel.weightUnit.observe(this) {
            binding.weightRow.value.text = Strings.get(it!!)
        }
        // Both request paths in the viewModel set this back to false, whether the call succeeds or
        // not.
        viewModel.progress.observe(this@MeasurementsActivity) {
            binding.progressView.visibility = if (it!!) View.VISIBLE else View.GONE
        }
        // Only true acts and nothing resets the style, so after the first pick the button stays
        // primary even if the old unit is picked again.
        viewModel.changed.observe(this@MeasurementsActivity) {
            if (it!!) {
                binding.saveButton.binding.button.setPrimaryStyle()
            }
        }
        // Set only after a successful save; a failed save leaves the screen open with the progress
        // view hidden.
        viewModel.saved.observe(this@MeasurementsActivity) {
            if (it!!) {
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.SETTINGS_MEASUREMENTS_SAVE)
                finish()
            }
        }
    }

    /**
     * Rows are told apart by their root view id. Each dialog gets the row's current unit key so
     * that option starts checked; before the units load there is none, and no option is checked.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            binding.distanceRow.root.id -> {
                showUnitDialog(
                    "distance_unit_title",
                    UnitDialogFragment.Companion.UnitType.DISTANCE,
                    viewModel.distanceUnit.value.orEmpty()
                )
            }
            binding.volumeRow.root.id -> {
                showUnitDialog(
                    "volume_unit_title",
                    UnitDialogFragment.Companion.UnitType.VOLUME,
                    viewModel.volumeUnit.value.orEmpty()
                )
            }
            binding.temperatureRow.root.id -> {
                showUnitDialog(
                    "temp_unit_title",
                    UnitDialogFragment.Companion.UnitType.TEMPERATURE,
                    viewModel.temperatureUnit.value.orEmpty()
                )
            }
            binding.weightRow.root.id -> {
                showUnitDialog(
                    "weight_unit_title",
                    UnitDialogFragment.Companion.UnitType.WEIGHT,
                    viewModel.weightUnit.value.orEmpty()
                )
            }
            binding.fuelConsRow.root.id -> {
                showUnitDialog(
                    "fuel_cons_title",
                    UnitDialogFragment.Companion.UnitType.CONSUMPTION,
                    viewModel.fuelConsUnit.value.orEmpty())
            }
        }
    }

    /**
     * A new dialog is made on each tap; the pick comes back through the shared viewModel, not as a
     * return value.
     */
    fun showUnitDialog(title: String, type: UnitDialogFragment.Companion.UnitType, selectedKey: String) {
        showDialog(this, UnitDialogFragment(title, type, selectedKey), null)
    }
}
