package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the button_remove_small layout; no code reads its views yet.
 */
public class ButtonRemoveSmallBinding extends PlainBinding {

    public ButtonRemoveSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
