package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_test layout; no code reads its views yet.
 */
public class ActivityTestBinding extends PlainBinding {

    public ActivityTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
