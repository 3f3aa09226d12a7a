package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the car_empty_message_item layout, whose views no code reads yet. */
public class CarEmptyMessageItemBinding extends PlainBinding {

    public CarEmptyMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
