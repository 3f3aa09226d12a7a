package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_calendar layout, whose views no code reads yet. */
public class ActivityCalendarBinding extends PlainBinding {

    public ActivityCalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
