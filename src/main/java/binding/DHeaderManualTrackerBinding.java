package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the d_header_manual_tracker layout, whose views no code reads yet. */
public class DHeaderManualTrackerBinding extends PlainBinding {

    public DHeaderManualTrackerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
