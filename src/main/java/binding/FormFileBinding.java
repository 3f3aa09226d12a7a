package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_file layout, whose views no code reads yet. */
public class FormFileBinding extends PlainBinding {

    public FormFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
