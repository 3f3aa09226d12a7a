package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the destination_address layout, whose views no code reads yet. */
public class DestinationAddressBinding extends PlainBinding {

    public DestinationAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
