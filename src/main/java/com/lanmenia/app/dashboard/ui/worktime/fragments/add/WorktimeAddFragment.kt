/*
 * Shows a form for adding a worktime entry, prefilled from the navigation arguments, where the
 * user picks a work status, client, project, notes and from/to times, then saves. onViewCreated
 * builds the view model from the initial data, registers observers, copies the passed activity
 * list and sets up the views. Fields start disabled and are unlocked only when a work status comes
 * back as a navigation result. Client and project are chosen in separate activities whose results
 * share one launcher and are told apart by result code. Picked times are written into calendars,
 * end times are adjusted against the start, and the save call receives GMT times.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.add

import localisation.Strings
import app.tracking.AnalyticsTracker
import util.TimeZoneFormatter
import util.getNavigationResult
import util.toDateTime
import navigation.NavigationHelper
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity
import com.lanmenia.app.dashboard.ui.addproject.AddProjectActivity
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.app.database.worktime.ActivityEntity
import com.lanmenia.ui.Button
import com.lanmenia.ui.EditTextGeneric
import com.lanmenia.ui.datepicker.TimeItem
import app.ui.binding.WorktimeAddBinding
import helpers.SnackbarHelper
import worktime.WorktimeSharedViewModel
import worktime.WorktimeAddArgs
import worktime.WorktimeAddViewModel
import worktime.WorktimeAddViewModelFactory
import dates.CalendarAdjuster
import dialogs.TimePickerDialog
import java.util.Calendar

class WorktimeAddFragment : BaseFragment<WorktimeAddBinding>(), TimeItem.Listener {
    private lateinit var viewModel: WorktimeAddViewModel
    private val args by navArgs<WorktimeAddArgs>()
    private val sharedViewModel: WorktimeSharedViewModel by activityViewModels()
    /**
     * Working copy of the passed activities; it is handed to every save call alongside the entry
     * being added.
     */
    private var activities: MutableList<ActivityEntity> = mutableListOf()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; launching later would fail.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    override fun getViewBinding(): WorktimeAddBinding {
        return WorktimeAddBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory receives args.initialData, so the view model's activity, startCalendar and
        // endCalendar are derived from the navigation arguments.
        viewModel = ViewModelProvider(this, WorktimeAddViewModelFactory(args.initialData))[WorktimeAddViewModel::class.java]

        initObservables()

        activities = args.activities.toMutableList()

        // Only the first entry with isActive == true loses its endTime; if no entry is active, the
        // list is unchanged.
        activities.firstOrNull { it.isActive == true }?.endTime = null

        setupViews()
    }

    fun initObservables() {
        viewModel.error.observe(viewLifecycleOwner) { errorText ->
            Toast.makeText(requireContext(), errorText.toString(), Toast.LENGTH_SHORT).show()
        }

        viewModel.snackbarMessage.observe(viewLifecycleOwner) { message ->
            message ?: return@observe

            SnackbarHelper.show(
                view = binding.root,
                message = message,
                error = true,
                actionMessage = Strings.get("ok")
            )
        }

        // The view model signals which time field failed as a string: "from", "to" or "fromTo" for
        // both; any other value leaves the fields untouched.
        viewModel.invalidTime.observe(viewLifecycleOwner) { result ->
            when (result) {
                "from" -> binding.timeFrom.showError()
                "to" -> binding.timeTo.showError()
                "fromTo" -> {
                    binding.timeFrom.showError()
                    binding.timeTo.showError()
                }
                else -> Unit
            }
        }

        viewModel.saveResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe

            // The value is reset to null straight after being set, so the message does not stay
            // stored in the shared view model once this screen has gone back.
            sharedViewModel.message.value = Strings.get("worktime_submitted_for_approval")
            sharedViewModel.message.value = null
            (requireActivity() as WorktimeActivity).handleBackNavigation()
        }

        // Receives the work status picked on the screen opened by onWorkStatusClick. Bundle.getInt
        // returns 0 when the key is missing.
        getNavigationResult()?.observe(viewLifecycleOwner) { bundle ->
            val workStatusId = bundle.getInt("RESULT_StatusId")
            val workStatusName = bundle.getString("RESULT_StatusName")

            viewModel.activity.statusId = workStatusId
            viewModel.activity.statusName = workStatusName
            // Choosing a status unlocks the entry and re-enables notes, client and project, which
            // populateFields had disabled.
            viewModel.activity.isLocked = false
            binding.workStatus.setValue(workStatusName)
            updateSaveButton()
            binding.notes.enableField()
            binding.client.showFilled()
            binding.project.showFilled()

            // An active entry keeps both time fields disabled; the save call sends null as its end
            // time anyway. The !! throws if isActive is null.
            if (!viewModel.activity.isActive!!) {
                binding.timeFrom.enable()
                binding.timeTo.enable()
            }
        }
    }

    /**
     * Handles results from both picker activities launched through activityLauncher.
     */
    private fun handleActivityResult(result: ActivityResult) {
        // Result codes set by AddClientActivity and AddProjectActivity
        when (result.resultCode) {
            // 885 marks a chosen client and 886 a chosen project. Any other code, such as a
            // cancel, is ignored. If data is null, both name and id become null; a missing id
            // extra gives -1.
            885 -> {
                val clientName = result.data?.getStringExtra("chosen_client_name")
                val clientId = result.data?.getIntExtra("chosen_client_id", -1)

                viewModel.activity.clientId = clientId
                viewModel.activity.clientName = clientName
                setClientValue(clientName)
                updateSaveButton()
            }

            886 -> {
                val projectName = result.data?.getStringExtra("chosen_project_name")
                val projectId = result.data?.getIntExtra("chosen_project_id", -1)

                viewModel.activity.projectId = projectId
                viewModel.activity.projectName = projectName
                setProjectValue(projectName)
                updateSaveButton()
            }
        }
    }

    private fun setupViews() {
        updateTimeZoneWarning()

        // Work status, client and project show as tappable text fields; only the delete buttons
        // clear client and project.
        binding.workStatus.setPlaceholder(Strings.get("work_status"), false)
        binding.client.setPlaceholder(Strings.get("client_title"))
        binding.project.setPlaceholder(Strings.get("project_title"))
        binding.notes.setHint(Strings.get("notes"))
        binding.notes.onTextChanged = EditTextGeneric.OnTextChangedListener {
            onNotesChanged(it)
        }
        binding.notes.enableField()
        binding.submitButton.binding.button.setText(Strings.get("save"))
        binding.workStatus.binding.text.setOnClickListener {
            onWorkStatusClick(it)
        }
        binding.client.binding.text.setOnClickListener {
            onClientClick(it)
        }
        binding.project.binding.text.setOnClickListener {
            onAddProjectClick(it)
        }
        binding.project.binding.deleteButton.setOnClickListener {
            onProjectClearClick(it)
        }
        binding.client.binding.deleteButton.setOnClickListener {
            onClientClearClick(it)
        }
        binding.submitButton.binding.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // Both times are read from the time items' calendars and converted to GMT at save
                // time.
                viewModel.save(
                    viewModel.activity,
                    activities,
                    binding.timeFrom.calendar.toDateTime().gmt,
                    if (!viewModel.activity.isActive!!) { binding.timeTo.calendar.toDateTime().gmt } else { null },
                    binding.notes.getText()
                )
                AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.WORKTIME_ADD_NEW_SAVE)
            }
        })
        // The fragment is passed as listener together with each item's view id, which
        // onTimeItemChanged uses to tell the two items apart.
        binding.timeFrom.setup(Strings.get("from_time"), viewModel.startCalendar.timeInMillis, this, binding.timeFrom.id)
        binding.timeTo.setup(Strings.get("to_time"), viewModel.endCalendar.timeInMillis, this, binding.timeTo.id)
        binding.workStatus.setValue(Strings.get("select_work_status"))
        // populateFields runs after all setup so its disabling is the last state applied; the
        // fields stay locked until a work status is chosen.
        populateFields()
        binding.workStatus.showFilled()
        AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.WORKTIME_ADD_NEW_OPEN_VIEW)
    }

    /**
     * Shows a warning when the logged-in time zone differs from the device's default zone. The
     * comparison is by zone ID string, so two different IDs count as different even when they
     * share an offset.
     */
    private fun updateTimeZoneWarning() {
        val loggedInTimeZone = App.instance.loginManager.getTimeZone()
        val defaultTimeZone = Calendar.getInstance().timeZone.id

        if (loggedInTimeZone == defaultTimeZone) {
            binding.timeZonesWarning.visibility = View.GONE
        } else {
            binding.timeZonesWarning.visibility = View.VISIBLE
            binding.timeZonesWarning.text = String.format(
                Strings.get("worktime_time_zones_msg"),
                TimeZoneFormatter.format(loggedInTimeZone),
                TimeZoneFormatter.format(defaultTimeZone)
            )
        }
    }

    /**
     * Only applies the primary style; it does not check which fields are filled.
     */
    private fun updateSaveButton() {
        binding.submitButton.binding.button.setPrimaryStyle()
    }

    private fun onNotesChanged(notes: String?) {
        viewModel.activity.notes = notes
    }

    private fun onWorkStatusClick(view: View?) {
        NavigationHelper.navigate(
            fragment = this,
            directions = WorktimeAddFragmentDirections.actionToWorkStatus(true)
        )
    }

    private fun onClientClick(view: View?) {
        val intent = Intent(requireContext(), AddClientActivity::class.java)
        activityLauncher.launch(intent)
    }

    private fun onAddProjectClick(view: View?) {
        val intent = Intent(requireContext(), AddProjectActivity::class.java)
        activityLauncher.launch(intent)
    }

    /**
     * Clearing sets an empty value, which makes setProjectValue null the project id.
     */
    private fun onProjectClearClick(view: View?) {
        setProjectValue("")
        updateSaveButton()
    }

    private fun onClientClearClick(view: View?) {
        setClientValue("")
        updateSaveButton()
    }

    /**
     * Fills client, project and notes from the view model's activity, then locks every editable
     * field.
     */
    private fun populateFields() {
        binding.client.setValue(viewModel.activity.clientName)
        binding.project.setValue(viewModel.activity.projectName)
        binding.notes.setTextInternal(viewModel.activity.notes ?: "", true)
        binding.notes.disableField()
        binding.client.showDisabled()
        binding.project.showDisabled()
        binding.timeFrom.disable()
        binding.timeTo.disable()
    }

    /**
     * Opens the time picker for whichever time item reported the change; ids matching neither item
     * are ignored.
     */
    override fun onTimeItemChanged(id: Int, calendar: Calendar) {
        if (id == binding.timeFrom.id) {
            showTimePicker(binding.timeFrom, calendar)
        } else if (id == binding.timeTo.id) {
            showTimePicker(binding.timeTo, calendar)
        }
    }

    private fun showTimePicker(timeItem: TimeItem, calendar: Calendar) {
        val dialog = TimePickerDialog.newInstance(calendar.timeInMillis, Strings.get("ok"))

        dialog.show(childFragmentManager, null)

        dialog.setListener(TimePickedListener(calendar, timeItem, this))
    }

    /**
     * A null or empty name also clears clientId; a non-empty name leaves the id as the caller set
     * it.
     */
    private fun setClientValue(value: String?) {
        binding.client.setValue(value)

        if (value.isNullOrEmpty()) {
            viewModel.activity.clientId = null
        }
    }

    private fun setProjectValue(value: String?) {
        binding.project.setValue(value)

        if (value.isNullOrEmpty()) {
            viewModel.activity.projectId = null
        }
    }

    /**
     * Holds the calendar that the time item reported and changes it in place once a time is
     * picked, so the same instance is passed to the view model.
     */
    private class TimePickedListener(

        private val calendar: Calendar,
        private val item: TimeItem,
        private val fragment: WorktimeAddFragment

    ) : TimePickerDialog.Listener {
        override fun onTimePicked(hour: Int, minute: Int) {
            // Only hour and minute change; the date and any seconds already in the calendar are
            // kept.
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)

            // The time item is updated before any end-time adjustment, so it shows the raw picked
            // time.
            item.setTime(calendar.timeInMillis)

            // The item is matched against the fragment's bindings to decide whether the start time
            // or the end time changed.
            if (item == fragment.binding.timeFrom) {
                fragment.viewModel.updateStartTime(calendar)
            } else if (item == fragment.binding.timeTo) {
                val fromDate = fragment.viewModel.startCalendar

                // An end time of 00:00 is adjusted differently from any other end time
                if (hour == 0 && minute == 0) {
                    // A picked end of 00:00 goes through adjustMidnightEnd with the start
                    // calendar; every other end time goes through adjustEnd. For example, 17:30
                    // takes adjustEnd.
                    CalendarAdjuster.adjustMidnightEnd(calendar, fromDate)
                } else {
                    CalendarAdjuster.adjustEnd(calendar, fromDate)
                }

                // Receives the calendar after adjustment, while the time item still shows the
                // unadjusted time.
                fragment.viewModel.updateEndTime(calendar)
            }

            // Runs for either item, restyling the save button after every pick.
            fragment.updateSaveButton()
        }
    }
}
