package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the nearby_place_item layout, whose views no code reads yet. */
public class NearbyPlaceItemBinding extends PlainBinding {

    public NearbyPlaceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
