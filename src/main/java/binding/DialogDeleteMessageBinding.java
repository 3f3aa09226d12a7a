package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_delete_message layout, whose views no code reads yet. */
public class DialogDeleteMessageBinding extends PlainBinding {

    public DialogDeleteMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
