package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the button_inactive_rounded_with_bg layout, whose views no code reads yet. */
public class ButtonInactiveRoundedWithBgBinding extends PlainBinding {

    public ButtonInactiveRoundedWithBgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
