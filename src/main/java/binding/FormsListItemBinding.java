package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the forms_list_item layout, whose views no code reads yet. */
public class FormsListItemBinding extends PlainBinding {

    public FormsListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
