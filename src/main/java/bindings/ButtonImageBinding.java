package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the button_image layout; no code reads its views yet.
 */
public class ButtonImageBinding extends PlainBinding {

    public ButtonImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
