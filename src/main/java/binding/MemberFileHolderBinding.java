package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the member_file_holder layout, whose views no code reads yet. */
public class MemberFileHolderBinding extends PlainBinding {

    public MemberFileHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
