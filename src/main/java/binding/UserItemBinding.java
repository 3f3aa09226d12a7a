package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the user_item layout, whose views no code reads yet. */
public class UserItemBinding extends PlainBinding {

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
