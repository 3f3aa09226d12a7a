package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the route_finish_item layout; no code reads its views yet.
 */
public class RouteFinishItemBinding extends PlainBinding {

    public RouteFinishItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
