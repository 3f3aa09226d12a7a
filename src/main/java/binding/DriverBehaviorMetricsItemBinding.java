package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the driver_behavior_metrics_item layout, whose views no code reads yet. */
public class DriverBehaviorMetricsItemBinding extends PlainBinding {

    public DriverBehaviorMetricsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
