package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_edit_inspection layout, whose views no code reads yet. */
public class ActivityEditInspectionBinding extends PlainBinding {

    public ActivityEditInspectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
