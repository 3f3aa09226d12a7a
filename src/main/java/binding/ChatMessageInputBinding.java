package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.ChatInputBinding;
import com.lanmenia.app.R;

/** Binding of the chat_message_input layout, the message input that the chat screen includes. The views are found by id. */
public class ChatMessageInputBinding extends ChatInputBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.messageInput, 1);
        viewsById.put(R.id.sendButton, 2);
    }

    public ChatMessageInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private ChatMessageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (ImageButton) bindings[2]);
    }
}
