package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the add_label layout; no code reads its views yet.
 */
public class AddLabelBinding extends PlainBinding {

    public AddLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
