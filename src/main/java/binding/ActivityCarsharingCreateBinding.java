package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_carsharing_create layout, whose views no code reads yet. */
public class ActivityCarsharingCreateBinding extends PlainBinding {

    public ActivityCarsharingCreateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
