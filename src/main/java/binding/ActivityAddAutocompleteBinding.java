package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_add_autocomplete layout, whose views no code reads yet. */
public class ActivityAddAutocompleteBinding extends PlainBinding {

    public ActivityAddAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
