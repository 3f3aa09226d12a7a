/*
 * Edits one end of a WorkPeriod with a 24-hour TimePicker. configure must run before onCreateView,
 * or reading the lateinit fields throws. OK formats the picked time as zero-padded HH:mm and hands
 * the listener a copy with only that end changed, then dismisses the dialog.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.DialogTimePickerBinding
import com.lanmenia.app.R
import com.lanmenia.ui.Button
import localisation.Strings

/**
 * Picks the start or the end of a period; OK hands the changed period to the listener.
 */
class PeriodEditDialog : DialogFragment() {

    private lateinit var period: WorkPeriod
    private lateinit var type: PeriodType
    private lateinit var listener: PeriodEditListener

    fun configure(period: WorkPeriod, type: PeriodType, listener: PeriodEditListener) {
        this.period = period
        this.type = type
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogTimePickerBinding>(inflater, R.layout.dialog_time_picker, container, false)
        // The stored time needs at least two numeric parts separated by ":". For example, "07:30"
        // gives hour 7 and minute 30; fewer parts or a non-number throws.
        val (hour, minute) = (if (type == PeriodType.START) period.from else period.to).split(":").map { it.toInt() }
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.hour = hour
        binding.timePicker.minute = minute
        binding.okButton.setText(Strings["ok"])
        binding.okButton.setPrimaryStyle()
        binding.okButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // Zero-padding keeps the shape that the parse above reads back. For example, hour
                // 7 and minute 5 give "07:05".
                val time = "%02d:%02d".format(binding.timePicker.hour, binding.timePicker.minute)
                // copy leaves the configured period untouched; the listener receives a new period
                // that keeps the other end and the id.
                listener.onItemChanged(if (type == PeriodType.START) period.copy(from = time) else period.copy(to = time))
                dismiss()
            }
        })
        return binding.root
    }

    enum class PeriodType { START, END }

    interface PeriodEditListener {
        fun onItemChanged(period: WorkPeriod)
    }
}
