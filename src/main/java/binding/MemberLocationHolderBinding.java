package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the member_location_holder layout, whose views no code reads yet. */
public class MemberLocationHolderBinding extends PlainBinding {

    public MemberLocationHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
