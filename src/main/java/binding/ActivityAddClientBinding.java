package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_add_client layout, whose views no code reads yet. */
public class ActivityAddClientBinding extends PlainBinding {

    public ActivityAddClientBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
