package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the member_message_deleted_holder layout, whose views no code reads yet. */
public class MemberMessageDeletedHolderBinding extends PlainBinding {

    public MemberMessageDeletedHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
