package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the group_date_text_holder layout, whose views no code reads yet. */
public class GroupDateTextHolderBinding extends PlainBinding {

    public GroupDateTextHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
