package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Base binding of the chat's message input (chat_message_input and its land variant) that the chat screen
 * includes.
 */
public abstract class ChatInputBinding extends PlainBinding {

    protected ChatInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
