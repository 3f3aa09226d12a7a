package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_driving_log layout, whose views no code reads yet. */
public class ActivityDrivingLogBinding extends PlainBinding {

    public ActivityDrivingLogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
