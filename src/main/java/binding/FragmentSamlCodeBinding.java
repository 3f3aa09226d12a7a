package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_saml_code layout, whose views no code reads yet. */
public class FragmentSamlCodeBinding extends PlainBinding {

    public FragmentSamlCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
