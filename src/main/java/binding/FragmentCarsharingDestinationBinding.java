package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_carsharing_destination layout, whose views no code reads yet. */
public class FragmentCarsharingDestinationBinding extends PlainBinding {

    public FragmentCarsharingDestinationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
