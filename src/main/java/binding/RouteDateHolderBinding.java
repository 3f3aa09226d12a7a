package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the route_date_holder layout, whose views no code reads yet. */
public class RouteDateHolderBinding extends PlainBinding {

    public RouteDateHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
