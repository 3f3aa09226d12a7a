package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the conversation_list_item layout, whose views no code reads yet. */
public class ConversationListItemBinding extends PlainBinding {

    public ConversationListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
