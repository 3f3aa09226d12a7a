/*
 * Lets the user end a running shift. The stop button opens a confirmation dialog. A confirmed
 * result requests the device location and passes the coordinates to the worktime view model before
 * submitting; if the location request reports an error, zeros are sent instead. Observers on that
 * view model drive the busy and loading states, and when the shift ends they reset the timer,
 * refresh, show a snackbar and pulse the shiftChanged event. onViewCreated must create both view
 * models before initObservables and setupStopButton, which read those lateinit fields.
 */
package ui.endshift

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.tracking.AnalyticsTracker
import app.ui.binding.EndShiftBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.utils.locus.LocusTracker
import com.lanmenia.ui.ConfirmDialog
import helpers.SnackbarHelper
import geo.LocationData
import localisation.Strings
import worktime.WorktimeSharedViewModel
import worktime.WorktimeSharedViewModelFactory
import activities.ActivitiesViewModel
import activities.ActivitiesViewModelFactory

class EndShiftFragment : BaseShiftFragment<EndShiftBinding>() {

    private lateinit var viewModel: WorktimeSharedViewModel
    private lateinit var activitiesViewModel: ActivitiesViewModel

    /**
     * Last coordinates used by submitLocation; they start at 0.0 and are reset to 0.0 when the
     * location request reports an error.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Kept so the confirmed dialog result can dismiss the dialog this fragment opened.
     */
    private var stopDialog : ConfirmDialog? = null

    private fun setupStopButton() {
        // Stop button
        binding.shiftContent.stopLayout.stopButton.setOnClickListener {

            val dialog = ConfirmDialog.create(
                Strings.get("end_shift_msg"),
                Strings.get("end_shift"),
                Strings.get("continue_shift"),
                true,
                true
            )
            try {
                // ConfirmDialog results come through one shared LiveData, so this class name is
                // stored before showing the dialog; the result observer ignores results while
                // lastResult names another class.
                ConfirmDialog.lastResult = this::class.java.simpleName
                // show throws IllegalStateException in some fragment states; the exception is
                // swallowed, and the dialog is still stored in stopDialog.
                dialog.show(parentFragmentManager, null)
            } catch (e: IllegalStateException) {}

            stopDialog = dialog
        }

        // Initialize locus tracking
        LocusTracker.setTracking(true)
    }

    private fun submitLocation() {
        val location = LocationData()
        // Converting from Double to Float loses precision.
        location.latitude = latitude.toFloat()
        location.longitude = longitude.toFloat()
        // The location is set before submit so that the submission carries these coordinates.
        viewModel.setLocation(location)
        viewModel.submit()
    }

    fun initObservables() {

        viewModel.shiftResult.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }

        viewModel.busy.observe(viewLifecycleOwner) { isBusy ->
            setBusy(isBusy)
        }

        viewModel.progress.observe(viewLifecycleOwner) { isVisible ->
            showLoading(isVisible)
        }

        // Shift ended observer
        viewModel.shiftEnded.observe(viewLifecycleOwner) { ended ->
            if (ended) {
                binding.bStartTimer.reset()
                viewModel.refresh()
                SnackbarHelper.show(binding.root, Strings.get("shift_ended"))
                // Setting true and then false sends observers a one-time signal and leaves the
                // stored value false.
                App.instance.eventBus.shiftChanged.value = true
                App.instance.eventBus.shiftChanged.value = false
            }
        }

        // Update ui from live activity updates
        App.instance.socketManager.getEvents().getLiveActivity().observe(viewLifecycleOwner) { activityLiveModel ->
            if (activityLiveModel != null) {
                // A non-null live activity event resets the timer and reloads activities; that
                // reload then triggers the refresh in the activities observer below.
                binding.bStartTimer.reset()
                activitiesViewModel.load()
            }
        }

        // Observe activities changes
        activitiesViewModel.activities.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }

        // Observe dialog results
        ConfirmDialog.resultLiveData.observe(viewLifecycleOwner) {observableResult ->
            if (ConfirmDialog.lastResult == this::class.java.simpleName) {
                if (observableResult) {
                    stopDialog?.dismiss()
                    // Loading is shown before the asynchronous location request starts, so it
                    // stays visible while the app waits for a fix.
                    viewModel.progress.value = true
                    AnalyticsTracker().logEvent(AnalyticsTracker.Companion.Event.WORKTIME_SELECT_TYPE_STOP)
                    LocusTracker.requestLocation(requireContext()) { result ->
                        result.location?.let { location ->
                            latitude = location.latitude
                            longitude = location.longitude
                            submitLocation()
                        }
                        // Even on a location error, the submit still happens, using 0.0, 0.0 as
                        // the coordinates.
                        result.error?.let {
                            latitude = 0.0
                            longitude = 0.0
                            submitLocation()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location tracking that setupStopButton turned on.
        LocusTracker.stop()
    }

    override fun onResume() {
        super.onResume()
        // Resets the timer and refreshes each time the fragment resumes, so the data is current
        // after returning.
        binding.bStartTimer.reset()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to this fragment, so they are kept across configuration
        // changes but removed along with the fragment.
        viewModel = ViewModelProvider(
            this,
            WorktimeSharedViewModelFactory()
        ).get(WorktimeSharedViewModel::class.java)

        activitiesViewModel = ViewModelProvider(
            this,
            ActivitiesViewModelFactory()
        ).get(ActivitiesViewModel::class.java)

        initObservables()
        setupStopButton()
    }
}
