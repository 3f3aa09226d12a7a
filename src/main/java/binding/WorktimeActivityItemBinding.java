package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the worktime_activity_item layout, whose views no code reads yet. */
public class WorktimeActivityItemBinding extends PlainBinding {

    public WorktimeActivityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
