/*
 * Builds the settings screen's binding. mapBindings walks the root using only the include table,
 * since no view is looked up by id. The private constructor casts the four included bindings out
 * of their slots and registers each as contained so it rebinds with this one. inflate goes through
 * inflateInternal with the default binding component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;
import bindings.SettingsMenuItemBinding;

import com.lanmenia.app.R;

/**
 * Binding of the activity_settings layout: the app bar and one included settings row per setting (slots 1 to 4).
 */
public class ActivitySettingsBinding extends PlainBinding {

    private static final IncludedLayouts includedLayouts = new IncludedLayouts(5);

    static {
        // All four includes hang under the root (slot 0). The three identical settings_menu_item
        // names are told apart only by order: the first such row in the layout becomes
        // measurements, the next vehicleRemoval and the last navigation.
        includedLayouts.setIncludes(0,
                new String[] {"appbar_image", "settings_menu_item", "settings_menu_item", "settings_menu_item"},
                new int[] {1, 2, 3, 4},
                new int[] {R.layout.appbar_image, R.layout.settings_menu_item, R.layout.settings_menu_item,
                        R.layout.settings_menu_item});
    }

    public final AppbarImageBinding header;
    public final SettingsMenuItemBinding measurements;
    public final SettingsMenuItemBinding vehicleRemoval;
    public final SettingsMenuItemBinding navigation;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, null));
    }

    private ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        header = (AppbarImageBinding) bindings[1];
        measurements = (SettingsMenuItemBinding) bindings[2];
        vehicleRemoval = (SettingsMenuItemBinding) bindings[3];
        navigation = (SettingsMenuItemBinding) bindings[4];
        setContainedBinding(header);
        setContainedBinding(measurements);
        setContainedBinding(vehicleRemoval);
        setContainedBinding(navigation);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_settings, null, false, DataBindingUtil.getDefaultComponent());
    }
}
