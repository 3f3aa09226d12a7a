package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_create layout, whose views no code reads yet. */
public class ActivityCreateBinding extends PlainBinding {

    public ActivityCreateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
