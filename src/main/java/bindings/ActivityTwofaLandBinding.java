package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-land variant of the activity_twofa layout; it shares the base ActivityTwofaBinding.
 */
public class ActivityTwofaLandBinding extends ActivityTwofaBinding {

    public ActivityTwofaLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
