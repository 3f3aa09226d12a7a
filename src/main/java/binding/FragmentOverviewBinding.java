package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_overview layout, whose views no code reads yet. */
public class FragmentOverviewBinding extends PlainBinding {

    public FragmentOverviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
