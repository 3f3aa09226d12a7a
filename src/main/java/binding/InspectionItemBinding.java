package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the inspection_item layout, whose views no code reads yet. */
public class InspectionItemBinding extends PlainBinding {

    public InspectionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
