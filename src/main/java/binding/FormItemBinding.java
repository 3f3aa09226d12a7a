package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_item layout, whose views no code reads yet. */
public class FormItemBinding extends PlainBinding {

    public FormItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
