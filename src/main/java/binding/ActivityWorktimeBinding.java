package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_worktime layout, whose views no code reads yet. */
public class ActivityWorktimeBinding extends PlainBinding {

    public ActivityWorktimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
