package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_add_attachment layout, whose views no code reads yet. */
public class DialogAddAttachmentBinding extends PlainBinding {

    public DialogAddAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
