package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/activity_destination_search: it shares its type with the default layout's binding. */
public class ActivityDestinationSearchLandBinding extends ActivityDestinationSearchBinding {

    public ActivityDestinationSearchLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
