package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-sw600dp-land variant of the activity_login layout; it shares the base ActivityLoginBinding.
 */
public class ActivityLoginSw600dpLandBinding extends ActivityLoginBinding {

    public ActivityLoginSw600dpLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
