/*
 * Builds the worktime card: two buttons whose taps go to the listener given by attachTo, and a
 * ShiftTimer. Taps made before attachTo do nothing.
 */
package worktime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import binding.FragmentWorktimeCounterBinding
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.ui.Button
import localisation.Strings

/**
 * The home page's worktime counter: the running shift's time, a button to the worktime screen and, while a shift
 * runs, one to end it; it reports both to the page.
 */
class HomeFragmentWorktimeCounter : Fragment() {

    private var listener: ShiftActions.Listener? = null

    /**
     * The listener is held as given and is not cleared when the view is destroyed.
     */
    fun attachTo(listener: ShiftActions.Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentWorktimeCounterBinding>(
            inflater, R.layout.fragment_worktime_counter, container, false
        )
        binding.worktimeButton.setText(Strings["worktime"])
        binding.worktimeButton.setPrimaryStyle()
        binding.worktimeButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                listener?.onWorktimeButtonClick()
            }
        })
        binding.stopButton.setText(Strings["end_shift"])
        binding.stopButton.setSecondaryStyle()
        binding.stopButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                listener?.onWorktimeStopClick()
            }
        })
        // This is observed with the view's lifecycle. On every shift value the timer is reset,
        // which makes it read the shift itself and restart its tick. The stop button shows only
        // while the shift is non-null.
        App.instance.worktimeManager.repository.getShift().observe(viewLifecycleOwner) { shift ->
            binding.time.reset()
            binding.stopButton.visibility = if (shift != null) View.VISIBLE else View.GONE
        }
        return binding.root
    }
}
