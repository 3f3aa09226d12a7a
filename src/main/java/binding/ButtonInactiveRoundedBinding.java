package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the button_inactive_rounded layout, whose views no code reads yet. */
public class ButtonInactiveRoundedBinding extends PlainBinding {

    public ButtonInactiveRoundedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
