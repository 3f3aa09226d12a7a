package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the route_details_distance layout, whose views no code reads yet. */
public class RouteDetailsDistanceBinding extends PlainBinding {

    public RouteDetailsDistanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
