package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the route_distance_holder layout: the route page's row of a day's distance. */
public class RouteDistanceHolderBinding extends PlainBinding {

    public final TextView distanceText;

    public RouteDistanceHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        distanceText = (TextView) root;
    }
}
