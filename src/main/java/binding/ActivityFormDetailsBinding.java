package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_form_details layout, whose views no code reads yet. */
public class ActivityFormDetailsBinding extends PlainBinding {

    public ActivityFormDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
