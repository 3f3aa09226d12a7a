package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_form layout, whose views no code reads yet. */
public class FragmentFormBinding extends PlainBinding {

    public FragmentFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
