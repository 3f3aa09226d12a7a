package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dashboard_trip_mode layout, whose views no code reads yet. */
public class DashboardTripModeBinding extends PlainBinding {

    public DashboardTripModeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
