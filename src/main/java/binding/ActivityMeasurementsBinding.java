package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_measurements layout, whose views no code reads yet. */
public class ActivityMeasurementsBinding extends PlainBinding {

    public ActivityMeasurementsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
