package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the avatar_icon layout, whose views no code reads yet. */
public class AvatarIconBinding extends PlainBinding {

    public AvatarIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
