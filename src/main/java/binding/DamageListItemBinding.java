package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the damage_list_item layout, whose views no code reads yet. */
public class DamageListItemBinding extends PlainBinding {

    public DamageListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
