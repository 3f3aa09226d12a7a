package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the user_image_holder layout, whose views no code reads yet. */
public class UserImageHolderBinding extends PlainBinding {

    public UserImageHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
