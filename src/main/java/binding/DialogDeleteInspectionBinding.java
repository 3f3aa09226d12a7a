package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_delete_inspection layout, whose views no code reads yet. */
public class DialogDeleteInspectionBinding extends PlainBinding {

    public DialogDeleteInspectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
