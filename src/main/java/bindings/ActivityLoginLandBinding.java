package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-land variant of the activity_login layout; it shares the base ActivityLoginBinding.
 */
public class ActivityLoginLandBinding extends ActivityLoginBinding {

    public ActivityLoginLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
