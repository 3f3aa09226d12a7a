package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_worktime_counter layout, whose views no code reads yet. */
public class FragmentWorktimeCounterBinding extends PlainBinding {

    public FragmentWorktimeCounterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
