package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_permission_bg layout, whose views no code reads yet. */
public class DialogPermissionBgBinding extends PlainBinding {

    public DialogPermissionBgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
