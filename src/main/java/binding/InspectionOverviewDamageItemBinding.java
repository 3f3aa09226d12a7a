package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the inspection_overview_damage_item layout, whose views no code reads yet. */
public class InspectionOverviewDamageItemBinding extends PlainBinding {

    public InspectionOverviewDamageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
