package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the settings_menu_item layout; no code reads its views yet.
 */
public class SettingsMenuItemBinding extends PlainBinding {

    public SettingsMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
