package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_change_type layout, whose views no code reads yet. */
public class ActivityChangeTypeBinding extends PlainBinding {

    public ActivityChangeTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
