package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_destination_search layout, whose views no code reads yet. */
public class ActivityDestinationSearchBinding extends PlainBinding {

    public ActivityDestinationSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
