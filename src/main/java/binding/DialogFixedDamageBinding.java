package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_fixed_damage layout, whose views no code reads yet. */
public class DialogFixedDamageBinding extends PlainBinding {

    public DialogFixedDamageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
