package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_drop_down_item layout, whose views no code reads yet. */
public class FuelDropDownItemBinding extends PlainBinding {

    public FuelDropDownItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
