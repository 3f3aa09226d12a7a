package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the inspection_failed_item layout, whose views no code reads yet. */
public class InspectionFailedItemBinding extends PlainBinding {

    public InspectionFailedItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
