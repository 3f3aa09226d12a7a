package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the charts_view layout, whose views no code reads yet. */
public class ChartsViewBinding extends PlainBinding {

    public ChartsViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
