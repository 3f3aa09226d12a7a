package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the route_date_header_holder layout, whose views no code reads yet. */
public class RouteDateHeaderHolderBinding extends PlainBinding {

    public RouteDateHeaderHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
