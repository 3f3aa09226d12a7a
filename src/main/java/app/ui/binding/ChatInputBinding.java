package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Base binding of the chat's message input (chat_message_input and its land variant) that the chat screen
 * includes: the typed message and its send button.
 */
public abstract class ChatInputBinding extends PlainBinding {

    public final EditText messageInput;
    public final ImageButton sendButton;

    protected ChatInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               EditText messageInput, ImageButton sendButton) {
        super(bindingComponent, root);
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }
}
