package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_sos_button layout, whose views no code reads yet. */
public class FragmentSosButtonBinding extends PlainBinding {

    public FragmentSosButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
