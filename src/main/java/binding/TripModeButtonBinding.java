package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the trip_mode_button layout, whose views no code reads yet. */
public class TripModeButtonBinding extends PlainBinding {

    public TripModeButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
