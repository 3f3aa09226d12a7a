package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the user_text_holder layout, whose views no code reads yet. */
public class UserTextHolderBinding extends PlainBinding {

    public UserTextHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
