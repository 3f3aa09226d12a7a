package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the inspection_history_item layout, whose views no code reads yet. */
public class InspectionHistoryItemBinding extends PlainBinding {

    public InspectionHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
