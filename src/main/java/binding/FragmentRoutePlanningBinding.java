/*
 * Binds the route-planning page's stop list in two steps: the public constructor walks the root
 * with mapBindings using a one-entry id-to-slot table, and the private constructor casts the
 * filled slot. The static inflate builds the view with the default binding component.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the fragment_route_planning layout: the planning page's list of the route's stops. */
public class FragmentRoutePlanningBinding extends PlainBinding {

    /**
     * Maps the recycler's id to slot 1; filled once by the static block below.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.recycler, 1);
    }

    public final RecyclerView recycler;

    public FragmentRoutePlanningBinding(DataBindingComponent bindingComponent, View root) {
        // The size 2 covers slots 0 and 1; the only mapped view is in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsById));
    }

    private FragmentRoutePlanningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A recycler missing from the layout leaves this null, and a view of another class throws
        // ClassCastException.
        recycler = (RecyclerView) bindings[1];
    }

    /**
     * A null parent with attach false returns an unattached view that the caller must place
     * itself.
     */
    public static FragmentRoutePlanningBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_route_planning, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
