package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the radio_button_desc layout; no code reads its views yet.
 */
public class RadioButtonDescBinding extends PlainBinding {

    public RadioButtonDescBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
