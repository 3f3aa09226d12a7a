package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the autocompete_item layout, whose views no code reads yet. */
public class AutocompeteItemBinding extends PlainBinding {

    public AutocompeteItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
