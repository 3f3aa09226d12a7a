/*
 * Binds the menu's three entries through mapBindings: the public constructor walks the root once
 * using the static id-to-slot table, and the private one reads the filled slots. The static
 * inflate builds the view with the default binding component.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the fragment_menu layout (and, through FragmentMenuLandBinding, its land variant): the menu's entries. */
public class FragmentMenuBinding extends PlainBinding {

    /**
     * Maps each entry's id to its slot; filled once by the static block and shared by every
     * instance.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.settings, 1);
        viewsById.put(R.id.drivingLog, 2);
        viewsById.put(R.id.fuelReceipts, 3);
    }

    public final View settings;
    public final View drivingLog;
    public final View fuelReceipts;

    public FragmentMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers slots 0 to 3; the entries use slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    /**
     * Private, so the land subclass reaches it only through the public constructor.
     */
    private FragmentMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Entries are kept as plain views; a slot left empty gives a null field.
        settings = (View) bindings[1];
        drivingLog = (View) bindings[2];
        fuelReceipts = (View) bindings[3];
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater) {
        // The null parent with attach false returns a detached view for the caller to place.
        return inflateInternal(inflater, R.layout.fragment_menu, null, false, DataBindingUtil.getDefaultComponent());
    }
}
