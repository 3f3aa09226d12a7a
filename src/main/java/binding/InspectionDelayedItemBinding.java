package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the inspection_delayed_item layout, whose views no code reads yet. */
public class InspectionDelayedItemBinding extends PlainBinding {

    public InspectionDelayedItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
