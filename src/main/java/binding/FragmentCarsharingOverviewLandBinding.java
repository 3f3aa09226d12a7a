package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/fragment_carsharing_overview: it shares its type with the default layout's binding. */
public class FragmentCarsharingOverviewLandBinding extends FragmentCarsharingOverviewBinding {

    public FragmentCarsharingOverviewLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
