package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the booking_item_active_locks layout, whose views no code reads yet. */
public class BookingItemActiveLocksBinding extends PlainBinding {

    public BookingItemActiveLocksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
