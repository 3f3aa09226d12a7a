package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_weight layout, whose views no code reads yet. */
public class FragmentWeightBinding extends PlainBinding {

    public FragmentWeightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
