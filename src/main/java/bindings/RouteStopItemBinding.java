package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the route_stop_item layout; no code reads its views yet.
 */
public class RouteStopItemBinding extends PlainBinding {

    public RouteStopItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
