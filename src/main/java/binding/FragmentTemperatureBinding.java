package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_temperature layout, whose views no code reads yet. */
public class FragmentTemperatureBinding extends PlainBinding {

    public FragmentTemperatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
