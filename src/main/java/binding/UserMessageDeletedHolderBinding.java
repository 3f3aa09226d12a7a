package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the user_message_deleted_holder layout, whose views no code reads yet. */
public class UserMessageDeletedHolderBinding extends PlainBinding {

    public UserMessageDeletedHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
