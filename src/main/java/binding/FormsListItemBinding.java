package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the forms_list_item layout, whose views no code reads yet. */
public class FormsListItemBinding extends PlainBinding {

    public FormsListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
