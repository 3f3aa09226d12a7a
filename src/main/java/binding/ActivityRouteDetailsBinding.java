package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_route_details layout, whose views no code reads yet. */
public class ActivityRouteDetailsBinding extends PlainBinding {

    public ActivityRouteDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
