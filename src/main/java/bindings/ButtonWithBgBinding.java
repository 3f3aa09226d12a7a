/*
 * Maps the single Button of the button_with_bg layout into a field. mapBindings fills a two-slot
 * array, the private constructor reads slot 1, and inflate builds the layout and the binding
 * together. The root at slot 0 gets no field.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

/**
 * Binding of the button_with_bg layout, which ButtonWithBG inflates into itself.
 * The views are found by id.
 */
public class ButtonWithBgBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // The view with id button must be the app's own Button class, not the Android widget, for
        // the cast in the private constructor to succeed.
        viewsById.put(R.id.button, 1);
    }

    public final Button button;

    public ButtonWithBgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsById));
    }

    private ButtonWithBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        button = (Button) bindings[1];
    }

    public static ButtonWithBgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.BUTTON_WITH_BG, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
