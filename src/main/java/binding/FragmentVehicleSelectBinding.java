package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_vehicle_select layout, whose views no code reads yet. */
public class FragmentVehicleSelectBinding extends PlainBinding {

    public FragmentVehicleSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
