package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the choosed_car layout, whose views no code reads yet. */
public class ChoosedCarBinding extends PlainBinding {

    public ChoosedCarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
