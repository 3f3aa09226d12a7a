/*
 * Holds the spinner layout's views: a hint, a container with the chosen text or its own hint, and
 * a drop-down icon. mapBindings gathers the five ids from viewsById into an array, the private
 * constructor casts each slot into its field, and inflate builds the layout with the default
 * component.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;

/**
 * Binding of the spinner layout, which Spinner inflates into itself.
 * The views are found by id.
 */
public class SpinnerBinding extends PlainBinding {

    /**
     * Slots 1 to 5 line up with the casts in the private constructor; slot 0 is not read.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.hint, 1);
        viewsById.put(R.id.spinnerContainer, 2);
        viewsById.put(R.id.spinnerText, 3);
        viewsById.put(R.id.spinnerHint, 4);
        viewsById.put(R.id.ivDropDown, 5);
    }

    public final TextView hint;
    public final FrameLayout spinnerContainer;
    public final TextView spinnerText;
    public final TextView spinnerHint;
    public final ImageView ivDropDown;

    public SpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is one past slot 5, and the mapping runs before PlainBinding clears the root's
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsById));
    }

    private SpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        hint = (TextView) bindings[1];
        // spinnerContainer must be a FrameLayout in the layout, or this cast throws
        // ClassCastException.
        spinnerContainer = (FrameLayout) bindings[2];
        spinnerText = (TextView) bindings[3];
        spinnerHint = (TextView) bindings[4];
        ivDropDown = (ImageView) bindings[5];
    }

    public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.SPINNER, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
