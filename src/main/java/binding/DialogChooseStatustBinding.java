package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_choose_statust layout, whose views no code reads yet. */
public class DialogChooseStatustBinding extends PlainBinding {

    public DialogChooseStatustBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
