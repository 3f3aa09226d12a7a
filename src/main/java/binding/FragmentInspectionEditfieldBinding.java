package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_inspection_editfield layout, whose views no code reads yet. */
public class FragmentInspectionEditfieldBinding extends PlainBinding {

    public FragmentInspectionEditfieldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
