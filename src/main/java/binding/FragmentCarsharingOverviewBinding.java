package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_carsharing_overview layout, whose views no code reads yet. */
public class FragmentCarsharingOverviewBinding extends PlainBinding {

    public FragmentCarsharingOverviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
