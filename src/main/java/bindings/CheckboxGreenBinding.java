package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the checkbox_green layout; no code reads its views yet.
 */
public class CheckboxGreenBinding extends PlainBinding {

    public CheckboxGreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
