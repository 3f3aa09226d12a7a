package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the simple_selection_item layout; no code reads its views yet.
 */
public class SimpleSelectionItemBinding extends PlainBinding {

    public SimpleSelectionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
