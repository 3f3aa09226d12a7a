package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the row_field_edit layout; no code reads its views yet.
 */
public class RowFieldEditBinding extends PlainBinding {

    public RowFieldEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
