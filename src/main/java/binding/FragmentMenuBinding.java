package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_menu layout, whose views no code reads yet. */
public class FragmentMenuBinding extends PlainBinding {

    public FragmentMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
