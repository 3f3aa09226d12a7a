package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the activity_start layout, whose views no code reads yet. */
public class ActivityStartBinding extends PlainBinding {

    public ActivityStartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
