/*
 * Gives the charts screen one ChartItemBinding per period. The ids of the three included
 * chart_item roots map to slots 1 to 3, and the private constructor turns each found view into its
 * own binding with DataBindingUtil.bind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the charts_view layout: the today, week and month charts.
 */
public class ChartsViewBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.todayChart, 1);
        viewsById.put(R.id.weekChart, 2);
        viewsById.put(R.id.monthChart, 3);
    }

    public final ChartItemBinding todayChart;
    public final ChartItemBinding weekChart;
    public final ChartItemBinding monthChart;

    public ChartsViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    private ChartsViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // bind returns a generic binding that the field type casts to ChartItemBinding, so each of
        // these views must be the root of a chart_item layout or the assignment fails.
        todayChart = DataBindingUtil.bind((View) bindings[1]);
        weekChart = DataBindingUtil.bind((View) bindings[2]);
        monthChart = DataBindingUtil.bind((View) bindings[3]);
    }
}
