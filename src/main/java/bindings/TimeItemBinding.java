package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the time_item layout; no code reads its views yet.
 */
public class TimeItemBinding extends PlainBinding {

    public TimeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
