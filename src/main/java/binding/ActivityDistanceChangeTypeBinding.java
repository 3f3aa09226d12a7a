package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_distance_change_type layout, whose views no code reads yet. */
public class ActivityDistanceChangeTypeBinding extends PlainBinding {

    public ActivityDistanceChangeTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
