package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the appbar_layout_simple layout, whose views no code reads yet. */
public class AppbarLayoutSimpleBinding extends PlainBinding {

    public AppbarLayoutSimpleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
