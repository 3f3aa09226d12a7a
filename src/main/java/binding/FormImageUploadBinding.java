package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_image_upload layout, whose views no code reads yet. */
public class FormImageUploadBinding extends PlainBinding {

    public FormImageUploadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
