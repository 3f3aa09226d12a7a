package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the button_grey_worktime layout, whose views no code reads yet. */
public class ButtonGreyWorktimeBinding extends PlainBinding {

    public ButtonGreyWorktimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
