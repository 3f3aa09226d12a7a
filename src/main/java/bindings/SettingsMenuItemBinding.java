/*
 * Holds a settings row's title and description views. mapBindings finds them through viewsById and
 * they are cast into fields; setTitle writes only the title.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

/**
 * Binding of the settings_menu_item layout: a settings row with a title and a description. The views are found by id.
 */
public class SettingsMenuItemBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.title, 1);
        viewsById.put(R.id.description, 2);
    }

    public final TextView title;
    public final TextView description;

    public SettingsMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slots 1 and 2, and the lookup runs before the root's tag is cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private SettingsMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        title = (TextView) bindings[1];
        description = (TextView) bindings[2];
    }

    /**
     * Leaves the description as it is; callers set that through the field.
     */
    public void setTitle(String text) {
        title.setText(text);
    }
}
