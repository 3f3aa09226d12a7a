package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_open_carsharing layout, whose views no code reads yet. */
public class FragmentOpenCarsharingBinding extends PlainBinding {

    public FragmentOpenCarsharingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
