/*
 * Wraps the dashboard's bottom navigation bar. The public constructor has mapBindings collect the
 * layout's views into a one-slot array, and the private constructor casts slot 0 into the single
 * field.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmenia.app.R;

/**
 * Binding of the c_nav_bottom layout: the dashboard's bottom navigation.
 */
public class CNavBottomBinding extends PlainBinding {

    /**
     * Left empty, so no view is found by id and the bar comes only from slot 0.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
    }

    public final BottomNavigationView bottomNavigation;

    public CNavBottomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewsById));
    }

    private CNavBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // mapBindings fills slot 0 itself rather than through the id table; if that view is not a
        // BottomNavigationView, the cast throws ClassCastException.
        bottomNavigation = (BottomNavigationView) bindings[0];
    }
}
