/*
 * Holds one chart card's views. The static table maps each view id to an array slot, mapBindings
 * fills a four-slot array from it, and the private constructor casts slots 1 to 3 into the title,
 * value and bar-container fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the chart_item layout: a period's title, value and bars.
 */
public class ChartItemBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.chartTitle, 1);
        viewsById.put(R.id.chartValue, 2);
        viewsById.put(R.id.chartBars, 3);
    }

    public final TextView chartTitle;
    public final TextView chartValue;
    public final LinearLayout chartBars;

    public ChartItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the highest slot, 3, plus one; a smaller count would make bindings[3]
        // throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    private ChartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        chartTitle = (TextView) bindings[1];
        chartValue = (TextView) bindings[2];
        chartBars = (LinearLayout) bindings[3];
    }
}
