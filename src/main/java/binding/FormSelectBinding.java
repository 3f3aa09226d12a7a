package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_select layout, whose views no code reads yet. */
public class FormSelectBinding extends PlainBinding {

    public FormSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
