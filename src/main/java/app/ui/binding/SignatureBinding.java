package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Base binding of a form's signature row.
 */
public abstract class SignatureBinding extends PlainBinding {

    protected SignatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
