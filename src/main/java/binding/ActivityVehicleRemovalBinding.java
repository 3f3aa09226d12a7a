package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_vehicle_removal layout, whose views no code reads yet. */
public class ActivityVehicleRemovalBinding extends PlainBinding {

    public ActivityVehicleRemovalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
