package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the damage_list_item_empty layout, whose views no code reads yet. */
public class DamageListItemEmptyBinding extends PlainBinding {

    public DamageListItemEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
