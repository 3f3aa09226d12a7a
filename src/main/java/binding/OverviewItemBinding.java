package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the overview_item layout, whose views no code reads yet. */
public class OverviewItemBinding extends PlainBinding {

    public OverviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
