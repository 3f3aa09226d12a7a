package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_inspection_completed layout, whose views no code reads yet. */
public class DialogInspectionCompletedBinding extends PlainBinding {

    public DialogInspectionCompletedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
