package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the temperature_item layout, whose views no code reads yet. */
public class TemperatureItemBinding extends PlainBinding {

    public TemperatureItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
