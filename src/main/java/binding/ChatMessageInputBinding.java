package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.ChatInputBinding;

/** Binding of the chat_message_input layout, the message input that the chat screen includes. */
public class ChatMessageInputBinding extends ChatInputBinding {

    public ChatMessageInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
