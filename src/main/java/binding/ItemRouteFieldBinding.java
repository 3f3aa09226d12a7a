/*
 * Gathers a route field's label, text and clear button through mapBindings and a static table of
 * id and slot pairs. It stores them in final fields for the code that fills and clears the field.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/**
 * Binding of the item_route_field layout: a route field's label, its text and the button that clears it.
 */
public class ItemRouteFieldBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.label, 1);
        viewsById.put(R.id.text, 2);
        viewsById.put(R.id.clearButton, 3);
    }

    public final TextView label;
    public final TextView text;
    public final View clearButton;

    public ItemRouteFieldBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 is one more than the highest slot, 3, which clearButton uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    private ItemRouteFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        label = (TextView) bindings[1];
        text = (TextView) bindings[2];
        // clearButton is kept as a plain View, so this cast succeeds whatever widget type the
        // layout uses for it.
        clearButton = (View) bindings[3];
    }
}
