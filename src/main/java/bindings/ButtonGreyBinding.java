package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the button_grey layout; no code reads its views yet.
 */
public class ButtonGreyBinding extends PlainBinding {

    public ButtonGreyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
