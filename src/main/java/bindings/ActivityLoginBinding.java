package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_login layout; no code reads its views yet.
 */
public class ActivityLoginBinding extends PlainBinding {

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
