package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the button_grey_rounded layout, whose views no code reads yet. */
public class ButtonGreyRoundedBinding extends PlainBinding {

    public ButtonGreyRoundedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
