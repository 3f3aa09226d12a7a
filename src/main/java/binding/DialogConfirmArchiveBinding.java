package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_confirm_archive layout, whose views no code reads yet. */
public class DialogConfirmArchiveBinding extends PlainBinding {

    public DialogConfirmArchiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
