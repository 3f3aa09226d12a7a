package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.ActivityFuelReceiptListBindingImpl;

/** Binding of layout-land/activity_fuel_receipt_list: the same views as the default layout's. */
public class ActivityFuelReceiptListLandBinding extends ActivityFuelReceiptListBindingImpl {

    public ActivityFuelReceiptListLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
