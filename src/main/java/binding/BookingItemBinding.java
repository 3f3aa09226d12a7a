package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the booking_item layout, whose views no code reads yet. */
public class BookingItemBinding extends PlainBinding {

    public BookingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
