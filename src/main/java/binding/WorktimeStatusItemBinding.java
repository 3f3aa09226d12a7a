package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the worktime_status_item layout, whose views no code reads yet. */
public class WorktimeStatusItemBinding extends PlainBinding {

    public WorktimeStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
