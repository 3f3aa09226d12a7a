package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_radio_group_item layout, whose views no code reads yet. */
public class FuelRadioGroupItemBinding extends PlainBinding {

    public FuelRadioGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
