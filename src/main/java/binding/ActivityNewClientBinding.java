package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_new_client layout, whose views no code reads yet. */
public class ActivityNewClientBinding extends PlainBinding {

    public ActivityNewClientBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
