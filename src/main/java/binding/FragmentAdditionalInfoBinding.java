package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_additional_info layout, whose views no code reads yet. */
public class FragmentAdditionalInfoBinding extends PlainBinding {

    public FragmentAdditionalInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
