package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_choose_measurement layout, whose views no code reads yet. */
public class DialogChooseMeasurementBinding extends PlainBinding {

    public DialogChooseMeasurementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
