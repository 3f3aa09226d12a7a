package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_select_driver layout, whose views no code reads yet. */
public class ActivitySelectDriverBinding extends PlainBinding {

    public ActivitySelectDriverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
