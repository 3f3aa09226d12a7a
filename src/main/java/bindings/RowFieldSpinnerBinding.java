/*
 * Holds the row_field_spinner views: a hint, an icon, the chosen text and a delete button.
 * mapBindings fills an array from viewsById's slots, the private constructor casts those slots
 * into the fields, and inflate builds the layout with the default component.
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
 * Binding of the row_field_spinner layout, which RowField inflates into itself.
 * The views are found by id.
 */
public class RowFieldSpinnerBinding extends PlainBinding {

    /**
     * Slots 1 to 4 hold one view each, one per field; slot 0 is not read.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.hint, 1);
        viewsById.put(R.id.iconView, 2);
        viewsById.put(R.id.text, 3);
        viewsById.put(R.id.deleteButton, 4);
    }

    public final TextView hint;
    public final ImageView iconView;
    public final TextView text;
    public final ImageView deleteButton;

    public RowFieldSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 5 is one past the highest slot. The mapping runs in the argument of
        // this(...), so it happens before PlainBinding's constructor clears the root's tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsById));
    }

    private RowFieldSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A view whose type differs from its cast throws ClassCastException here, and a slot left
        // unfilled gives a null field.
        hint = (TextView) bindings[1];
        iconView = (ImageView) bindings[2];
        text = (TextView) bindings[3];
        deleteButton = (ImageView) bindings[4];
    }

    public static RowFieldSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.ROW_FIELD_SPINNER, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
