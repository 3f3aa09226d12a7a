package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the attachment_item layout, whose views no code reads yet. */
public class AttachmentItemBinding extends PlainBinding {

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
