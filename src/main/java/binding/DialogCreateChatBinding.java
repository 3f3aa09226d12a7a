package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_create_chat layout, whose views no code reads yet. */
public class DialogCreateChatBinding extends PlainBinding {

    public DialogCreateChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
