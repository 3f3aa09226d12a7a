package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the route_planning_item_list layout, whose views no code reads yet. */
public class RoutePlanningItemListBinding extends PlainBinding {

    public RoutePlanningItemListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
