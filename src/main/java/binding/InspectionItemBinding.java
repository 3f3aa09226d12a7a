/*
 * Looks up an inspection row's title and subtitle views through mapBindings, using a static table
 * of id and slot pairs, and keeps them in final fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the inspection_item layout: an inspection's title and subtitle.
 */
public class InspectionItemBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.inspectionTitle, 1);
        viewsById.put(R.id.inspectionSubtitle, 2);
    }

    public final TextView inspectionTitle;
    public final TextView inspectionSubtitle;

    public InspectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the highest slot, 2, plus one. A slot added to viewsById needs this number
        // raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private InspectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // These casts need the views under these ids to be TextViews, or construction throws
        // ClassCastException.
        inspectionTitle = (TextView) bindings[1];
        inspectionSubtitle = (TextView) bindings[2];
    }
}
