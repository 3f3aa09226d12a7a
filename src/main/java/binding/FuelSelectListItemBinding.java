package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_select_list_item layout, whose views no code reads yet. */
public class FuelSelectListItemBinding extends PlainBinding {

    public FuelSelectListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
