package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the c_nav_bottom layout, whose views no code reads yet. */
public class CNavBottomBinding extends PlainBinding {

    public CNavBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
