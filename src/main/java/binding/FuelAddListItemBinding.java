package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_add_list_item layout, whose views no code reads yet. */
public class FuelAddListItemBinding extends PlainBinding {

    public FuelAddListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
