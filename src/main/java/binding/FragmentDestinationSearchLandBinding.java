package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/fragment_destination_search: it shares its type with the default layout's binding. */
public class FragmentDestinationSearchLandBinding extends FragmentDestinationSearchBinding {

    public FragmentDestinationSearchLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
