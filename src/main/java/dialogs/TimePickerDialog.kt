/*
 * Shows a 24-hour picker set to the hour and minute of the "time" argument, with an OK button
 * labelled by the "ok" argument. A tap on OK gives the picked hour and minute to the listener and
 * closes the dialog. newInstance puts both arguments, which onCreateView requires.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.DialogTimePickerBinding
import com.lanmenia.app.R
import com.lanmenia.ui.Button
import java.util.Calendar

/**
 * Picks an hour and minute, starting at the given time; OK tells the listener.
 */
class TimePickerDialog : DialogFragment() {

    /**
     * Not kept in the arguments, so a dialog the system rebuilds has no listener until setListener
     * is called again, and OK then only closes it.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogTimePickerBinding>(inflater, R.layout.dialog_time_picker, container, false)
        // Calendar.getInstance uses the device's time zone, so the preset hour and minute are
        // local ones.
        val calendar = Calendar.getInstance().apply { timeInMillis = requireArguments().getLong("time") }
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        binding.timePicker.minute = calendar.get(Calendar.MINUTE)
        binding.okButton.setText(requireArguments().getString("ok")!!)
        binding.okButton.setPrimaryStyle()
        binding.okButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                listener?.onTimePicked(binding.timePicker.hour, binding.timePicker.minute)
                dismiss()
            }
        })
        return binding.root
    }

    interface Listener {
        fun onTimePicked(hour: Int, minute: Int)
    }

    companion object {
        fun newInstance(timeMillis: Long, okText: String) = TimePickerDialog().apply {
            arguments = Bundle().apply {
                putLong("time", timeMillis)
                putString("ok", okText)
            }
        }
    }
}
