package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_dashboard layout, whose views no code reads yet. */
public class ActivityDashboardBinding extends PlainBinding {

    public ActivityDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
