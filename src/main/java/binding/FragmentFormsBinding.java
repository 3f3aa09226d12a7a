package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_forms layout, whose views no code reads yet. */
public class FragmentFormsBinding extends PlainBinding {

    public FragmentFormsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
