package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_location_point layout, whose views no code reads yet. */
public class DialogLocationPointBinding extends PlainBinding {

    public DialogLocationPointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
