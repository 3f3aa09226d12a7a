package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the route_details_distance_item layout, whose views no code reads yet. */
public class RouteDetailsDistanceItemBinding extends PlainBinding {

    public RouteDetailsDistanceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
