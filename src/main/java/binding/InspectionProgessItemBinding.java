package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the inspection_progess_item layout, whose views no code reads yet. */
public class InspectionProgessItemBinding extends PlainBinding {

    public InspectionProgessItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
