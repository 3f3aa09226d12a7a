package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_send_location layout, whose views no code reads yet. */
public class ActivitySendLocationBinding extends PlainBinding {

    public ActivitySendLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
