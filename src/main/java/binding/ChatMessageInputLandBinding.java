package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/chat_message_input: it shares its type with the default layout's binding. */
public class ChatMessageInputLandBinding extends ChatMessageInputBinding {

    public ChatMessageInputLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
