package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the route_stop_item_overview layout; no code reads its views yet.
 */
public class RouteStopItemOverviewBinding extends PlainBinding {

    public RouteStopItemOverviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
