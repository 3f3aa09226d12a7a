/*
 * Holds the switcher layout's views: title, caption, and two rows that each have a check box, one
 * for pass and one for fail. mapBindings gathers the six ids from viewsById into an array, the
 * private constructor casts the slots into fields, and inflate builds the layout with the default
 * component.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;

/**
 * Binding of the switcher layout, which Switcher inflates into itself.
 * The views are found by id.
 */
public class SwitcherBinding extends PlainBinding {

    /**
     * Slots 1 to 6 match the casts in the private constructor, so changing one means changing the
     * other.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.titleText, 1);
        viewsById.put(R.id.captionText, 2);
        viewsById.put(R.id.passLayout, 3);
        viewsById.put(R.id.passCheck, 4);
        viewsById.put(R.id.failLayout, 5);
        viewsById.put(R.id.failCheck, 6);
    }

    public final TextView titleText;
    public final TextView captionText;
    public final LinearLayout passLayout;
    public final CheckBox passCheck;
    public final LinearLayout failLayout;
    public final CheckBox failCheck;

    public SwitcherBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 is one past slot 6, and the lookup runs before the root's tag is cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsById));
    }

    private SwitcherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        titleText = (TextView) bindings[1];
        captionText = (TextView) bindings[2];
        // A view of another type than its cast throws ClassCastException, and a view that is not
        // found gives null.
        passLayout = (LinearLayout) bindings[3];
        passCheck = (CheckBox) bindings[4];
        failLayout = (LinearLayout) bindings[5];
        failCheck = (CheckBox) bindings[6];
    }

    public static SwitcherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.SWITCHER, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
