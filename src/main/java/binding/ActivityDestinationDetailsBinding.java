package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_destination_details layout, whose views no code reads yet. */
public class ActivityDestinationDetailsBinding extends PlainBinding {

    public ActivityDestinationDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
