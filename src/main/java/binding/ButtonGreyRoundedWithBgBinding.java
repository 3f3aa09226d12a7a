package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the button_grey_rounded_with_bg layout, whose views no code reads yet. */
public class ButtonGreyRoundedWithBgBinding extends PlainBinding {

    public ButtonGreyRoundedWithBgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
