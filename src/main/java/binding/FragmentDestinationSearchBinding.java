package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_destination_search layout, whose views no code reads yet. */
public class FragmentDestinationSearchBinding extends PlainBinding {

    public FragmentDestinationSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
