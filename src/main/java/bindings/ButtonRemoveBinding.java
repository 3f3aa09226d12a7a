package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the button_remove layout; no code reads its views yet.
 */
public class ButtonRemoveBinding extends PlainBinding {

    public ButtonRemoveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
