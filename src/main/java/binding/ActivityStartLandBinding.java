package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/activity_start: it shares its type with the default layout's binding. */
public class ActivityStartLandBinding extends ActivityStartBinding {

    public ActivityStartLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
