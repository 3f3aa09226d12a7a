package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_scanner layout, whose views no code reads yet. */
public class ActivityScannerBinding extends PlainBinding {

    public ActivityScannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
