package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_edit_worktime layout, whose views no code reads yet. */
public class ActivityEditWorktimeBinding extends PlainBinding {

    public ActivityEditWorktimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
