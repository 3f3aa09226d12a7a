package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the radio_button layout; no code reads its views yet.
 */
public class RadioButtonBinding extends PlainBinding {

    public RadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
