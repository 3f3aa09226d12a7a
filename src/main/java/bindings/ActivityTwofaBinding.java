package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_twofa layout; no code reads its views yet.
 */
public class ActivityTwofaBinding extends PlainBinding {

    public ActivityTwofaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
