package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the user_file_holder layout, whose views no code reads yet. */
public class UserFileHolderBinding extends PlainBinding {

    public UserFileHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
