package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_checkbox layout, whose views no code reads yet. */
public class FormCheckboxBinding extends PlainBinding {

    public FormCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
