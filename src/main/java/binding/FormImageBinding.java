package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_image layout, whose views no code reads yet. */
public class FormImageBinding extends PlainBinding {

    public FormImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
