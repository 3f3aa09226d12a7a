/*
 * Shows an SOS button screen: a tap fetches the device location, stores it in SosViewModel and
 * opens a ConfirmDialog, and a positive result from that dialog sends the SOS with the stored
 * coordinates and a timestamp. SosViewModel's sosEvent then drives the dialog: Countdown events
 * tick the OK text down once a second, Reset restores it, and Sent dismisses it and shows a
 * confirmation. The view binding and the dialog reference are kept as fields, so the handlers only
 * work while the view exists and after a dialog has been opened.
 */
package app.sos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.tracking.BindingInflater
import binding.FragmentSosButtonBinding as FragmentSosBinding
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.home.HomeViewModel
import com.lanmenia.app.utils.locus.LocusTracker
import com.lanmenia.ui.ConfirmDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import localisation.Strings
import java.util.Date

class SosFragment : Fragment(), ConfirmDialog.ConfirmDialogListener {
    private val sosViewModel by viewModels<SosViewModel>()
    /**
     * Scoped to the parent fragment, so the progress shown here is shared with that fragment and
     * its other children.
     */
    private val homeViewModel by viewModels<HomeViewModel>(ownerProducer = { requireParentFragment() })

    private var binding: FragmentSosBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, so view access belongs between
     * those two calls.
     */
    private val mBinding get() = binding!!

    private var sosDialog: ConfirmDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingUtil.inflate<FragmentSosBinding>(inflater, R.layout.fragment_sos_button, container, false).apply {
        binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.sosText.text = Strings.translate("sos_button")
        mBinding.model = Strings.translate("activate_sos")

        mBinding.content.panic.setOnClickListener(::onSosButtonClicked)

        // LiveData hands the latest event to each new observer, so a recreated view picks up an
        // unfinished countdown again.
        sosViewModel.sosEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                SosViewModel.SosEvent.Reset -> {
                    resetSosDialog()
                }
                is SosViewModel.SosEvent.Countdown -> {
                    startCountdown(event.seconds)
                }
                SosViewModel.SosEvent.Sent -> {
                    showSosSentMessage()
                }
            }
        }

        sosViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let { showError(it) }
        }

        // The dialog result is tagged with the companion object's simple name
        ConfirmDialog.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (ConfirmDialog.lastResult == Companion.javaClass.simpleName) {
                if (result) {
                    // Coordinates are null when the location lookup reported an error.
                    val (latitude, longitude) = sosViewModel.getLastLatLng()
                    // Milliseconds divided by 1000 give Unix seconds, e.g. 1700000000123 ms
                    // becomes 1700000000.
                    sosViewModel.sendSOS(latitude, longitude, (Date().time / 1000).toInt())
                }
            }
        }
    }

    private fun onSosButtonClicked(view: View) {
        homeViewModel.showProgress(true)

        // The dialog is created inside the callback, so it only appears after the location lookup
        // has finished, whether it succeeded or failed.
        LocusTracker.getCurrentLocation(requireContext()) { locusResult ->
            locusResult.location?.let {
                sosViewModel.setLastLatLng(it.latitude.toFloat(), it.longitude.toFloat())
            }
            locusResult.error?.let {
                sosViewModel.setLastLatLng(null, null)
            }

            val dialog = ConfirmDialog.create(
                Strings.translate("activate_sos_button"), Strings.translate("activate_sos"), Strings.translate("close"), true
            )
            dialog.setListener(this)
            try {
                // Set before showing so the shared result observer accepts only answers to this
                // dialog.
                ConfirmDialog.lastResult = Companion.javaClass.simpleName
                dialog.show(parentFragmentManager, null)
            } catch (e: IllegalStateException) {
                // The fragment manager may already have saved its state; the dialog is then not shown
            }
            sosDialog = dialog
        }
    }

    /**
     * Called by ConfirmDialog through the listener; if a countdown is running, the new dialog gets
     * the current remaining time and progress state.
     */
    override fun onReady() {
        sosViewModel.sosEvent.value.let { event ->
            if (event is SosViewModel.SosEvent.Countdown) {
                sosDialog?.let { dialog ->
                    dialog.setOkText("0:0${event.seconds}")
                    dialog.showProgress(true)
                }
            }
        }
    }

    private fun showError(msg: String) {
        Toast.makeText(requireContext(), Strings.translate(msg), Toast.LENGTH_LONG).show()
        // Cleared so the same message is not toasted again when the observer is re-registered.
        sosViewModel.clearErrorMessage()
    }

    private fun resetSosDialog() {
        sosDialog?.let { dialog ->
            dialog.setOkText(Strings.translate("activate_sos"))
            dialog.showProgress(false)
        }
    }

    private fun showSosSentMessage() {
        sosDialog?.dismiss()
        BindingInflater.showMessageDialog(
            this, Strings.translate("sos_activated"),
            R.drawable.ic_call, Strings.translate("close"),
            null
        )
    }

    /**
     * Each call shows one tick and posts the next event; the observer calls back here, forming the
     * loop. Starting from Countdown(3), the dialog shows "0:03", "0:02" and "0:01", and then a
     * Reset follows without "0:00" being shown.
     */
    private fun startCountdown(seconds: Int) {
        sosDialog?.showProgress(true)
        // Bound to the view lifecycle, so destroying the view cancels a pending tick.
        viewLifecycleOwner.lifecycleScope.launch {
            sosDialog?.setOkText("0:0$seconds")
            delay(1000)
            // When one second remains, Reset is posted instead of Countdown(0).
            if ((seconds - 1) == 0) {
                sosViewModel.setSosEvent(SosViewModel.SosEvent.Reset)
            } else {
                sosViewModel.setSosEvent(SosViewModel.SosEvent.Countdown(seconds - 1))
            }
        }
    }

    companion object {
        fun newInstance() = SosFragment()
    }
}
