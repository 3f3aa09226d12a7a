package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the appbar_image layout, whose views no code reads yet. */
public class AppbarImageBinding extends PlainBinding {

    public AppbarImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
