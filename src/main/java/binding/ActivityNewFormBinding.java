package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_new_form layout, whose views no code reads yet. */
public class ActivityNewFormBinding extends PlainBinding {

    public ActivityNewFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
