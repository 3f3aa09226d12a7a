/*
 * Maps the title, date and time text views of the date_time_overview layout into fields. The
 * public constructor has mapBindings walk the tree once into a four-slot array, and the private
 * one casts slots 1 to 3. inflate creates the layout and the binding in one step with
 * DataBindingUtil's default component.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;

/**
 * Binding of the date_time_overview layout, which RowFieldDateTimeOverview inflates into itself.
 * The views are found by id.
 */
public class DateTimeOverviewBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.titleText, 1);
        viewsById.put(R.id.dateText, 2);
        viewsById.put(R.id.timeText, 3);
    }

    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;

    public DateTimeOverviewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then titleText, dateText and timeText at 1, 2 and 3, as set
        // in viewsById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    private DateTimeOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        titleText = (TextView) bindings[1];
        dateText = (TextView) bindings[2];
        timeText = (TextView) bindings[3];
    }

    public static DateTimeOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.DATE_TIME_OVERVIEW, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
