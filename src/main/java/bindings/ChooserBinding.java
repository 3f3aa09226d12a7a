package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the chooser layout; no code reads its views yet.
 */
public class ChooserBinding extends PlainBinding {

    public ChooserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
