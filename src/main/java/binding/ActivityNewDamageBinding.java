package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_new_damage layout, whose views no code reads yet. */
public class ActivityNewDamageBinding extends PlainBinding {

    public ActivityNewDamageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
