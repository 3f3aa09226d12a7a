package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_photo_list_item layout, whose views no code reads yet. */
public class FuelPhotoListItemBinding extends PlainBinding {

    public FuelPhotoListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
