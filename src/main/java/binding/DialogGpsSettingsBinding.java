package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the dialog_gps_settings layout, whose views no code reads yet. */
public class DialogGpsSettingsBinding extends PlainBinding {

    public DialogGpsSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
