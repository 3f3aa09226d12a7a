package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_daily layout, whose views no code reads yet. */
public class ActivityDailyBinding extends PlainBinding {

    public ActivityDailyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
