package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_home_floating_buttons layout, whose views no code reads yet. */
public class FragmentHomeFloatingButtonsBinding extends PlainBinding {

    public FragmentHomeFloatingButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
