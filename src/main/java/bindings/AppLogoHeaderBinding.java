package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the app_logo_header layout; no code reads its views yet.
 */
public class AppLogoHeaderBinding extends PlainBinding {

    public AppLogoHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
