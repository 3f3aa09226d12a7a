/*
 * Edits one WorkDay: its list of periods and its private-routes switch. The day comes from the
 * static selectedDay or the intent extra, the view model loads its periods, and each emission is
 * shown through a fresh PeriodsAdapter. Adding and removing go through the view model from the
 * adapter's current items, and edits come back from PeriodEditDialog straight into the adapter.
 * Save writes the switch state and the collected periods into the day before handing it to the
 * view model.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.FontAssetDelegate
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lanmenia.ui.Button
import com.lanmenia.ui.ConfirmDialog
import binding.ActivityWorkPeriodsBinding as WorkPeriodsBinding
import extensions.dayName
import extensions.setEmptyMessage
import extensions.setupEmptyView
import extensions.showDialog
import model.WorkDay
import styling.StyleUtils
import localisation.Strings
import viewmodel.RouteSettingsViewModelFactory

class WorkPeriodsActivity : BaseActivity<WorkPeriodsBinding>(), PeriodsAdapter.PeriodsListener, PeriodEditDialog.PeriodEditListener {

    private lateinit var viewModel: RouteSettingsViewModel

    companion object {

        /**
         * Every instance of this screen shares this field, and onCreate reads the intent extra
         * only while it is still null.
         */
        var selectedDay: WorkDay? = null

        /**
         * The day is passed through this static field, and through the intent for a screen that
         * the system makes again after the process ended; onCreate and save read it with !!, so
         * open this screen only through start.
         */
        fun start(context: Context, day: WorkDay) {
            selectedDay = day
            // onCreate reads the extra back under the same key with getSerializableExtra.
            context.startActivity(Intent(context, WorkPeriodsActivity::class.java).putExtra("day", day))
        }
    }

    override fun getViewBinding(): WorkPeriodsBinding = WorkPeriodsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (selectedDay == null) selectedDay = intent.getSerializableExtra("day") as WorkDay?

        setContentView(binding.root)

        viewModel = ViewModelProvider(this, RouteSettingsViewModelFactory()).get(RouteSettingsViewModel::class.java)

        initAppbar(dayName(selectedDay!!.day))

        initObservables()

        binding.routesSwitch.titleText.text = Strings.get("private_routes")
        binding.routesSwitch.descriptionText.text = Strings.get("private_routes_desc")

        binding.saveButton.setPrimaryStyle()
        binding.saveButton.setOnClickListener(object : Button.ClickListener {

            override fun onClick() {

                // Hides the title overlay that the title observer shows.
                binding.appBar.overlay.visibility = View.GONE

                // This is the same object held in selectedDay, so it is changed in place before
                // the view model saves it.
                val day = selectedDay!!
                day.enabled = binding.routesSwitch.switchCompat.isChecked
                day.periods = WorkPeriod.collect((binding.periodsList.adapter as PeriodsAdapter).getItems())

                viewModel.save(day)
            }
        })

        binding.floating.setOnClickListener { viewModel.addPeriod((binding.periodsList.adapter as PeriodsAdapter).getItems()) }

        binding.routesSwitch.switchCompat.setOnClickListener { v ->

            val isChecked = binding.routesSwitch.switchCompat.isChecked

            if (isChecked) {

                // The list stays locked while the dialog is open, and only a cancel unlocks it
                // here.
                if(binding.periodsList.adapter!=null) (binding.periodsList.adapter as PeriodsAdapter).setEditable(false)

                // Enabling needs confirmation; cancelling unlocks the list and resets the switch
                var dialog = ConfirmDialog.create(Strings.get("private_routes"), Strings.get("ok"), Strings.get("cancel"), false, true, Strings.get("private_routes_desc"))
                // Both lambdas below capture this flag: the result observer sets it on a true
                // answer and the destroy observer reads it. Any close of the dialog without that
                // answer therefore counts as a cancel.
                var confirmed = false
                // The dialog is the lifecycle owner here, so LiveData drops this observer once the
                // dialog is destroyed.
                ConfirmDialog.resultLiveData.observe(dialog) { ok ->

                    if (ok) {
                        confirmed = true
                        viewModel.setPeriodsEnabled(true)
                    }
                }
                dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->

                    if (event == Lifecycle.Event.ON_DESTROY && !confirmed) {

                        if(binding.periodsList.adapter!=null) (binding.periodsList.adapter as PeriodsAdapter).setEditable(true)

                        // Setting isChecked in code fires no click listener, so this does not
                        // reopen the dialog.
                        binding.routesSwitch.switchCompat.isChecked = false
                    }
                })

                showDialog(dialog, null)

            } else {

                // Turning the switch off takes effect at once, with no confirmation.
                viewModel.setPeriodsEnabled(false)
            }
        }

        // Lottie gets the same Roboto Medium asset whatever font family it asks for.
        binding.empty.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String): Typeface {
                return Typeface.createFromAsset(applicationContext.getAssets(), "font/roboto_medium.ttf")
            }
        })

        binding.empty.setupEmptyView()
        binding.empty.setEmptyMessage("No routes available", "")

        // This runs after initObservables, so the observers are in place for the data the load
        // emits.
        viewModel.load(selectedDay!!)
    }

    /**
     * true applies FabOn with the fab_on tint, and false applies FabOff with fab_off; the style
     * and the tint are always set together for each state.
     */
    private fun updateFabStyle(on: Boolean) {

        if (!on) {

            StyleUtils.applyStyle(binding.floating, R.style.FabOff)
            binding.floating.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.fab_off, null))

        } else {

            StyleUtils.applyStyle(binding.floating, R.style.FabOn)
            binding.floating.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.fab_on, null))
        }
    }

    private fun initAppbar(title: String) {

        binding.appBar.setTitle(title)
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { finish() }
    }

    private fun initObservables() {

        // A new adapter per emission; adding and removing start from the old adapter's items, so its edits stay.
        viewModel.periods().observe(this) { items ->

            binding.periodsList.layoutManager = LinearLayoutManager(this)
            val adapter = PeriodsAdapter()
            adapter.setItems(items, this)
            binding.periodsList.adapter = adapter
        }

        // One value drives both the switch and the empty view, and the empty view shows when the
        // value is true.
        viewModel.periodsVisible().observe(this) { visible ->
            binding.routesSwitch.switchCompat.isChecked = visible
            binding.empty.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.saved().observe(this) { saved ->

            if(saved) Toast.makeText(this@WorkPeriodsActivity, Strings.get("settings_saved"), Toast.LENGTH_SHORT).show()
        }

        viewModel.fabState().observe(this) { on -> updateFabStyle(on) }

        // Each title emission opens the overlay with that text, and the close button or a save
        // hides it again.
        viewModel.title().observe(this) { title ->

            binding.appBar.title.setText(title)
            binding.appBar.overlay.visibility = View.VISIBLE
            binding.appBar.overlayClose.setOnClickListener{
                binding.appBar.overlay.visibility = View.GONE
            }
        }
    }

    override fun onRemove(period: WorkPeriod) {

        viewModel.removePeriod((binding.periodsList.adapter as PeriodsAdapter).getItems(), period)
    }

    override fun onEdit(period: WorkPeriod, type: PeriodEditDialog.PeriodType) {

        // The activity is the dialog's listener, so the edited period comes back through
        // onItemChanged.
        val dialog = PeriodEditDialog()

        dialog.configure(period, type, this)

        showDialog(dialog, null)
    }

    override fun onItemChanged(period: WorkPeriod) {

        // Dialog edits update the adapter; they reach the day when save collects its items.
        if(binding.periodsList.adapter!=null) (binding.periodsList.adapter as PeriodsAdapter).updateItem(period)
    }
}
