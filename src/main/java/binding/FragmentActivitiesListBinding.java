package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_activities_list layout, whose views no code reads yet. */
public class FragmentActivitiesListBinding extends PlainBinding {

    public FragmentActivitiesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
