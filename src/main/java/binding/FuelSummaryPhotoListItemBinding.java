package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_summary_photo_list_item layout, whose views no code reads yet. */
public class FuelSummaryPhotoListItemBinding extends PlainBinding {

    public FuelSummaryPhotoListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
