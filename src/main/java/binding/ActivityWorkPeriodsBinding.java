package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_work_periods layout, whose views no code reads yet. */
public class ActivityWorkPeriodsBinding extends PlainBinding {

    public ActivityWorkPeriodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
