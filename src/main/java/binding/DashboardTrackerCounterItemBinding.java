package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dashboard_tracker_counter_item layout, whose views no code reads yet. */
public class DashboardTrackerCounterItemBinding extends PlainBinding {

    public DashboardTrackerCounterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
