package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_edit_text_item layout, whose views no code reads yet. */
public class FuelEditTextItemBinding extends PlainBinding {

    public FuelEditTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
