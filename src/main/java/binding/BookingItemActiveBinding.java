package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the booking_item_active layout, whose views no code reads yet. */
public class BookingItemActiveBinding extends PlainBinding {

    public BookingItemActiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
