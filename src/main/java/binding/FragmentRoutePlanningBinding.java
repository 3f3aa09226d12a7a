package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_route_planning layout, whose views no code reads yet. */
public class FragmentRoutePlanningBinding extends PlainBinding {

    public FragmentRoutePlanningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
