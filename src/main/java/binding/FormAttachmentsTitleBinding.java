package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the form_attachments_title layout, whose views no code reads yet. */
public class FormAttachmentsTitleBinding extends PlainBinding {

    public FormAttachmentsTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
