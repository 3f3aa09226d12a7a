package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_radio_group layout, whose views no code reads yet. */
public class FormRadioGroupBinding extends PlainBinding {

    public FormRadioGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
