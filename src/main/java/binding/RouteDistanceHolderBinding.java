package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the route_distance_holder layout, whose views no code reads yet. */
public class RouteDistanceHolderBinding extends PlainBinding {

    public RouteDistanceHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
