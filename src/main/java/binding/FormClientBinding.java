package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_client layout, whose views no code reads yet. */
public class FormClientBinding extends PlainBinding {

    public FormClientBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
