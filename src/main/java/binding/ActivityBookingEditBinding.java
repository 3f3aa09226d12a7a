package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_booking_edit layout, whose views no code reads yet. */
public class ActivityBookingEditBinding extends PlainBinding {

    public ActivityBookingEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
