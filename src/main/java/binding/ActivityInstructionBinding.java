package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_instruction layout, whose views no code reads yet. */
public class ActivityInstructionBinding extends PlainBinding {

    public ActivityInstructionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
