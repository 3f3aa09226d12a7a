package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the button_action layout; no code reads its views yet.
 */
public class ButtonActionBinding extends PlainBinding {

    public ButtonActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
