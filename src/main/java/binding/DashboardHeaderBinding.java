package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dashboard_header layout, whose views no code reads yet. */
public class DashboardHeaderBinding extends PlainBinding {

    public DashboardHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
