package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

import worktime.ShiftTimer;

/** Binding of the fragment_worktime_counter layout: the shift's time and the worktime and stop buttons, found by id. */
public class FragmentWorktimeCounterBinding extends PlainBinding {

    public final ShiftTimer time;
    public final Button worktimeButton;
    public final Button stopButton;

    public FragmentWorktimeCounterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        time = root.findViewById(R.id.time);
        worktimeButton = root.findViewById(R.id.worktimeButton);
        stopButton = root.findViewById(R.id.stopButton);
    }
}
