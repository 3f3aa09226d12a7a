package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the user_location_holder layout, whose views no code reads yet. */
public class UserLocationHolderBinding extends PlainBinding {

    public UserLocationHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
