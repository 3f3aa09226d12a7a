package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-large-port/fragment_carsharing_overview: it shares its type with the default layout's binding. */
public class FragmentCarsharingOverviewLargePortBinding extends FragmentCarsharingOverviewBinding {

    public FragmentCarsharingOverviewLargePortBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
