package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-sw600dp variant of the activity_login layout; it shares the base ActivityLoginBinding.
 */
public class ActivityLoginSw600dpBinding extends ActivityLoginBinding {

    public ActivityLoginSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
