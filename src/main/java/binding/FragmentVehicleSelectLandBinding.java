package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/fragment_vehicle_select: it shares its type with the default layout's binding. */
public class FragmentVehicleSelectLandBinding extends FragmentVehicleSelectBinding {

    public FragmentVehicleSelectLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
