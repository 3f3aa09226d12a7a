package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the chart_item layout, whose views no code reads yet. */
public class ChartItemBinding extends PlainBinding {

    public ChartItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
