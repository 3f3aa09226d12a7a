package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dashboard_tracker_status layout, whose views no code reads yet. */
public class DashboardTrackerStatusBinding extends PlainBinding {

    public DashboardTrackerStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
