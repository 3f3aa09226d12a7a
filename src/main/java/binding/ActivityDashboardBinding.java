/*
 * Resolves the dashboard layout through the data binding slot array. The public constructor first
 * maps the tree into slots, then hands the array to the private constructor, which reads slot 1.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the activity_dashboard layout: the host of the dashboard's pages and the bottom navigation.
 */
public class ActivityDashboardBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // Slot 0 is the root and navBottom takes slot 1, hence the array size of 2 passed to
        // mapBindings.
        viewsById.put(R.id.navBottom, 1);
    }

    public final CNavBottomBinding navBottom;

    public ActivityDashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsById));
    }

    private ActivityDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The view found for navBottom is bound again into its own CNavBottomBinding instead of
        // being kept as a plain view.
        navBottom = DataBindingUtil.bind((View) bindings[1]);
    }
}
