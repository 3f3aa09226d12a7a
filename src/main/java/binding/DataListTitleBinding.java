package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the data_list_title layout, whose views no code reads yet. */
public class DataListTitleBinding extends PlainBinding {

    public DataListTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
