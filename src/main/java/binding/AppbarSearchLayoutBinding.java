package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the appbar_search_layout layout, whose views no code reads yet. */
public class AppbarSearchLayoutBinding extends PlainBinding {

    public AppbarSearchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
