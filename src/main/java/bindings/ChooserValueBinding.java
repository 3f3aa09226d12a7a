package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the chooser_value layout; no code reads its views yet.
 */
public class ChooserValueBinding extends PlainBinding {

    public ChooserValueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
