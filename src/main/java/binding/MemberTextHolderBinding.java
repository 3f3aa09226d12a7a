package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the member_text_holder layout, whose views no code reads yet. */
public class MemberTextHolderBinding extends PlainBinding {

    public MemberTextHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
