package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/**
 * Binding of the select_cardriver_item layout: a row naming a car (or a driver) to pick. The views are found by id.
 */
public class SelectCardriverItemBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.title, 1);
        viewsById.put(R.id.description, 2);
    }

    public final TextView title;
    public final TextView description;

    public SelectCardriverItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private SelectCardriverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        title = (TextView) bindings[1];
        description = (TextView) bindings[2];
    }
}
