package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_route layout, whose views no code reads yet. */
public class FragmentRouteBinding extends PlainBinding {

    public FragmentRouteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
