package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_route_header layout, whose views no code reads yet. */
public class FragmentRouteHeaderBinding extends PlainBinding {

    public FragmentRouteHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
