package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_date_time_item layout, whose views no code reads yet. */
public class FuelDateTimeItemBinding extends PlainBinding {

    public FuelDateTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
