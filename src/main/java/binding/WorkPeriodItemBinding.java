/*
 * Maps the work_period_item layout's views into fields. The public constructor lets mapBindings
 * walk the view tree once into a four-slot array keyed by viewsById. It then hands that array to
 * the private constructor, which casts each slot into its final field.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the work_period_item layout: a period's start, its end and its remove button, found by id. */
public class WorkPeriodItemBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.fromText, 1);
        viewsById.put(R.id.toText, 2);
        viewsById.put(R.id.removeButton, 3);
    }

    public final TextView fromText;
    public final TextView toText;
    public final ImageView removeButton;

    public WorkPeriodItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one past the highest slot, which is 3 for removeButton. A new view would need the
        // next slot and a count of 5, or reading its slot would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    private WorkPeriodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        fromText = (TextView) bindings[1];
        toText = (TextView) bindings[2];
        removeButton = (ImageView) bindings[3];
    }
}
