package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_conversation_options layout, whose views no code reads yet. */
public class DialogConversationOptionsBinding extends PlainBinding {

    public DialogConversationOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
