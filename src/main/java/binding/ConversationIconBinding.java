package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the conversation_icon layout, whose views no code reads yet. */
public class ConversationIconBinding extends PlainBinding {

    public ConversationIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
