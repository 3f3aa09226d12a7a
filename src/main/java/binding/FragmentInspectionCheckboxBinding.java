package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_inspection_checkbox layout, whose views no code reads yet. */
public class FragmentInspectionCheckboxBinding extends PlainBinding {

    public FragmentInspectionCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
