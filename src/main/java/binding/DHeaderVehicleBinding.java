package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the d_header_vehicle layout, whose views no code reads yet. */
public class DHeaderVehicleBinding extends PlainBinding {

    public DHeaderVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
