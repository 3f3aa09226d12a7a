package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_carsharing_main layout, whose views no code reads yet. */
public class ActivityCarsharingMainBinding extends PlainBinding {

    public ActivityCarsharingMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
