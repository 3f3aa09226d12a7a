package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_edit layout, whose views no code reads yet. */
public class FormEditBinding extends PlainBinding {

    public FormEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
