package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_item_sign layout, whose views no code reads yet. */
public class FormItemSignBinding extends PlainBinding {

    public FormItemSignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
