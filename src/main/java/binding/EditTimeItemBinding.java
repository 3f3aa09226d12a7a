package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the edit_time_item layout, whose views no code reads yet. */
public class EditTimeItemBinding extends PlainBinding {

    public EditTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
