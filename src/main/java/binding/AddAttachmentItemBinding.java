package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the add_attachment_item layout, whose views no code reads yet. */
public class AddAttachmentItemBinding extends PlainBinding {

    public AddAttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
