package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the fuel_select_list_item layout, whose views no code reads yet. */
public class FuelSelectListItemBinding extends PlainBinding {

    public FuelSelectListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
