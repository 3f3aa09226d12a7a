package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_fuel_item_list layout, whose views no code reads yet. */
public class FragmentFuelItemListBinding extends PlainBinding {

    public FragmentFuelItemListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
