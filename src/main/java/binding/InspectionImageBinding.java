package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the inspection_image layout, whose views no code reads yet. */
public class InspectionImageBinding extends PlainBinding {

    public InspectionImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
