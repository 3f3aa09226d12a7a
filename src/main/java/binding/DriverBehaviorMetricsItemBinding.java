/*
 * Binds one row of driver-behaviour metrics. The label, value and grade text views go into slots 1
 * to 3 by id, and the static inflate creates the row without attaching it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the driver_behavior_metrics_item layout: a metric's label, value and grade. */
public class DriverBehaviorMetricsItemBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.label, 1);
        viewsById.put(R.id.value, 2);
        viewsById.put(R.id.grade, 3);
    }

    public final TextView label;
    public final TextView value;
    public final TextView grade;

    public DriverBehaviorMetricsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots because the highest index is 3; this class leaves slot 0 unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    private DriverBehaviorMetricsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        label = (TextView) bindings[1];
        value = (TextView) bindings[2];
        grade = (TextView) bindings[3];
    }

    public static DriverBehaviorMetricsItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is always false, so the parent gives layout parameters only and the
        // caller must add the row, as a RecyclerView does with the views its adapter returns.
        return inflateInternal(inflater, R.layout.driver_behavior_metrics_item, parent, false,
                DataBindingUtil.getDefaultComponent());
    }
}
