/*
 * Finds the weight card's text view once, at construction, through a one-entry table of id and
 * slot.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the fragment_weight layout: the weight card's text.
 */
public class FragmentWeightBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.weightText, 1);
    }

    public final TextView weightText;

    public FragmentWeightBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 2 covers slot 0 plus the single slot 1 that viewsById gives weightText.
        // If a view is added, the table and this size must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsById));
    }

    private FragmentWeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        weightText = (TextView) bindings[1];
    }
}
