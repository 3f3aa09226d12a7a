package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the button_rectangle layout, whose views no code reads yet. */
public class ButtonRectangleBinding extends PlainBinding {

    public ButtonRectangleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
