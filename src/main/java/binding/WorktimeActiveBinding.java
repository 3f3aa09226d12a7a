package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the worktime_active layout, whose views no code reads yet. */
public class WorktimeActiveBinding extends PlainBinding {

    public WorktimeActiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
