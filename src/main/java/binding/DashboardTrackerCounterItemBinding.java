/*
 * Binds the counter-card layout. Four child cards are found by id into slots 1 to 4, while slot 0,
 * which no id maps to, supplies the root card as the header.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the dashboard_tracker_counter_item layout: the home page's expandable cards.
 */
public class DashboardTrackerCounterItemBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.leftCard, 1);
        viewsById.put(R.id.firstCard, 2);
        viewsById.put(R.id.thirdCard, 3);
        viewsById.put(R.id.expandedCard, 4);
    }

    public final CardView header;
    /**
     * Typed as plain View, so these casts accept any view class and callers get no card-specific
     * methods.
     */
    public final View leftCard;
    public final View firstCard;
    public final View thirdCard;
    public final View expandedCard;

    public DashboardTrackerCounterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsById));
    }

    private DashboardTrackerCounterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // mapBindings fills slot 0 itself; if that view is not a CardView, the cast throws
        // ClassCastException.
        header = (CardView) bindings[0];
        leftCard = (View) bindings[1];
        firstCard = (View) bindings[2];
        thirdCard = (View) bindings[3];
        expandedCard = (View) bindings[4];
    }
}
