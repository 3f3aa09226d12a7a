/*
 * Gathers a schedule row's day name and period text views through mapBindings and a static table
 * of id and slot pairs, and keeps them in final fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the routing_schedule_day_item layout: a work day's name and its periods, found by id. */
public class RoutingScheduleDayItemBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.dayText, 1);
        viewsById.put(R.id.periodsText, 2);
    }

    public final TextView dayText;
    public final TextView periodsText;

    public RoutingScheduleDayItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is one more than the highest slot, 2. A new slot in viewsById needs this
        // number raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private RoutingScheduleDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast relies on the view under that id being a TextView. Slot 1 goes to dayText and
        // slot 2 to periodsText, as set in viewsById.
        dayText = (TextView) bindings[1];
        periodsText = (TextView) bindings[2];
    }
}
