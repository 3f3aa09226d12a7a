package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the forms_list_date_item layout, whose views no code reads yet. */
public class FormsListDateItemBinding extends PlainBinding {

    public FormsListDateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
