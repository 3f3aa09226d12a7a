package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the select_cardriver_item layout, whose views no code reads yet. */
public class SelectCardriverItemBinding extends PlainBinding {

    public SelectCardriverItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
