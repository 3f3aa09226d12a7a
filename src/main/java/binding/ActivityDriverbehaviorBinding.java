package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_driverbehavior layout, whose views no code reads yet. */
public class ActivityDriverbehaviorBinding extends PlainBinding {

    public ActivityDriverbehaviorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
