package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the button_green_rounded_with_bg layout, whose views no code reads yet. */
public class ButtonGreenRoundedWithBgBinding extends PlainBinding {

    public ButtonGreenRoundedWithBgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
