package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/activity_carsharing_main: it shares its type with the default layout's binding. */
public class ActivityCarsharingMainLandBinding extends ActivityCarsharingMainBinding {

    public ActivityCarsharingMainLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
