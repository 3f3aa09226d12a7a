package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the route_details_driver layout, whose views no code reads yet. */
public class RouteDetailsDriverBinding extends PlainBinding {

    public RouteDetailsDriverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
