/*
 * Holds the row_field_text views: hint, text and delete button. mapBindings collects the ids that
 * viewsById lists into an array, the private constructor casts the slots into fields, and inflate
 * builds the layout with the default component.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;

/**
 * Binding of the row_field_text layout, which RowFieldSimple inflates into itself.
 * The views are found by id.
 */
public class RowFieldTextBinding extends PlainBinding {

    /**
     * The three ids go in slots 1 to 3; slot 0 stays unread.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.hint, 1);
        viewsById.put(R.id.text, 2);
        viewsById.put(R.id.deleteButton, 3);
    }

    public final TextView hint;
    public final TextView text;
    public final ImageView deleteButton;

    public RowFieldTextBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 fits slot 3. The lookup runs in the argument of this(...), so it happens before
        // the root's tag is cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    private RowFieldTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        hint = (TextView) bindings[1];
        text = (TextView) bindings[2];
        deleteButton = (ImageView) bindings[3];
    }

    /**
     * attachToParent is passed through unchanged, so the caller decides whether parent receives
     * the inflated root.
     */
    public static RowFieldTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.ROW_FIELD_TEXT, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
