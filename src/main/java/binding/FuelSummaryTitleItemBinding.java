package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_summary_title_item layout, whose views no code reads yet. */
public class FuelSummaryTitleItemBinding extends PlainBinding {

    public FuelSummaryTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
