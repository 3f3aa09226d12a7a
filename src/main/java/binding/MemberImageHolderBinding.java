package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the member_image_holder layout, whose views no code reads yet. */
public class MemberImageHolderBinding extends PlainBinding {

    public MemberImageHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
