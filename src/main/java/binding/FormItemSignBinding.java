package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.SignatureBinding;

/** Binding of the form_item_sign layout; its views are found by id. */
public class FormItemSignBinding extends SignatureBinding {
    public FormItemSignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
