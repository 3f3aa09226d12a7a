package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the routing_schedule_day_item layout, whose views no code reads yet. */
public class RoutingScheduleDayItemBinding extends PlainBinding {

    public RoutingScheduleDayItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
