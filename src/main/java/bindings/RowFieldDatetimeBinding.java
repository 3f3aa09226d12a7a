/*
 * Holds the row_field_datetime views for the code that fills them. The public constructor has
 * mapBindings collect the views listed in viewsById into an array. The private constructor casts
 * two of its slots into fields, and inflate builds the layout with the default component.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;

/**
 * Binding of the row_field_datetime layout, which RowFieldDateTime inflates into itself.
 * The views are found by id.
 */
public class RowFieldDatetimeBinding extends PlainBinding {

    /**
     * Maps each view id to its array slot; slot 0 is never read.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.hintText, 1);
        viewsById.put(R.id.valueText, 2);
    }

    public final TextView hintText;
    public final TextView valueText;

    public RowFieldDatetimeBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 is one past the highest slot. Java evaluates this mapping before the super
        // constructor runs, so the views are found before PlainBinding clears the root's tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private RowFieldDatetimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        hintText = (TextView) bindings[1];
        valueText = (TextView) bindings[2];
    }

    public static RowFieldDatetimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.ROW_FIELD_DATETIME, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
