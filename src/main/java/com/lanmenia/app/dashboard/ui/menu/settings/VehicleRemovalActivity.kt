/*
 * Edits vehicle auto-removal with an on/off switch and a minutes seek bar. onCreate gets the view
 * model, calls load, and observes enabled and minutes to fill the views. The save button sends the
 * switch state and seek bar progress to save. When saved reports true, the screen logs an
 * analytics event and closes. The first edit, either releasing the seek bar or tapping the switch,
 * restyles the save button once.
 */
package com.lanmenia.app.dashboard.ui.menu.settings

import vehicleremoval.VehicleRemovalViewModel
import vehicleremoval.VehicleRemovalViewModelFactory
import app.tracking.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.ActivityVehicleRemovalBinding
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button
import localisation.Strings

class VehicleRemovalActivity : BaseActivity<ActivityVehicleRemovalBinding>() {
    /**
     * Plain field, so it resets when the activity is recreated and the restyle can happen again.
     */
    private var hintShown = false
    private lateinit var viewModel: VehicleRemovalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, VehicleRemovalViewModelFactory()).get(VehicleRemovalViewModel::class.java)
        // LiveData replays its latest value to an observer once it is active, so values set during
        // load before the observe calls below still reach the views.
        viewModel.load()
        binding.header.closeIcon.visibility = View.VISIBLE
        binding.header.closeIcon.setOnClickListener { closeOnClick(it) }
        binding.saveButtonView.binding.button.setText(Strings["save"])
        binding.saveButtonView.binding.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // Reads the views at click time, so a save uses what is on screen, not what the
                // view model last held.
                viewModel.save(binding.removalSwitch.isChecked, binding.minutesSeekBar.progress)
            }
        })
        // Placeholder until progress changes. onProgressChanged also fires for programmatic
        // changes, so when ProgressObserver sets 15 the label becomes "15 min".
        binding.minutesText.text = "1 " + Strings["min"]
        binding.minutesSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.minutesText.text = progress.toString() + " " + Strings["min"]
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Only a finished drag counts as an edit; programmatic progress changes never reach
            // this callback.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                showHintOnce()
            }
        })
        viewModel.progress.observe(this) { }
        viewModel.enabled.observe(this, Observer(CheckedObserver()))
        viewModel.minutes.observe(this, Observer(ProgressObserver()))
        viewModel.saved.observe(this, Observer(FinishObserver()))
        // A switch tap counts as an edit just like releasing the seek bar.
        binding.removalSwitch.setOnClickListener { showHintOnClick(it) }
    }

    private fun showHintOnce() {
        if (!hintShown) {
            hintShown = true
            binding.saveButtonView.binding.button.setPrimaryStyle()
        }
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    private fun showHintOnClick(view: View) {
        showHintOnce()
    }

    override fun getViewBinding(): ActivityVehicleRemovalBinding {
        return ActivityVehicleRemovalBinding.inflate(layoutInflater)
    }

    /**
     * These Function1 classes are wrapped as Observer lambdas above; each copies one LiveData
     * value into its view.
     */
    private inner class CheckedObserver : Function1<Boolean, Unit> {
        override fun invoke(checked: Boolean) {
            binding.removalSwitch.isChecked = checked
        }
    }

    private inner class ProgressObserver : Function1<Int, Unit> {
        override fun invoke(minutes: Int) {
            binding.minutesSeekBar.progress = minutes
        }
    }

    private inner class FinishObserver : Function1<Boolean, Unit> {
        override fun invoke(saved: Boolean) {
            // A false value leaves the screen open; the event is logged before finish.
            if (saved) {
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.SETTINGS_AUTO_VEHICLE_REMOVAL_SAVE)
                finish()
            }
        }
    }
}
