package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_time_picker layout, whose views no code reads yet. */
public class DialogTimePickerBinding extends PlainBinding {

    public DialogTimePickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
