package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Binding of the message_item layout: a message row of the vehicle list, its text.
 */
public class MessageItemBinding extends PlainBinding {

    public final TextView textView;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textView = (TextView) root;
    }
}
