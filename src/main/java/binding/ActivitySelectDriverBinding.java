/*
 * Maps the inflated activity_select_driver tree into typed fields. Static tables list which
 * included layouts sit under which parent slot and which ids fill which slot. The public
 * constructor runs mapBindings over the root to fill a ten-slot array, and the private constructor
 * casts each slot into its field. The included bindings are then attached to this one so they bind
 * with it, and executeBindings sets the button text on each pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlainBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

import localisation.Strings;

/**
 * Binding of the activity_select_driver layout: the app bar and the search bar (included bindings at slots 1 and 2),
 * the card of the vehicle's driver (included at slot 4 in its container, slot 3), the add-driver button, the list with
 * its header and progress, and the empty state. The views are found by id; the layout binds the add button's
 * translated text.
 */
public class ActivitySelectDriverBinding extends PlainBinding {

    /**
     * Ten slots: 0 is the root, 1 to 4 hold the included bindings and the container, and 5 to 9
     * hold the views with ids; the count must match the size given to mapBindings.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(10);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // The first argument is the parent's slot: the two app bars are included directly under
        // the root (slot 0), while the driver card is included inside the container at slot 3.
        includedLayouts.setIncludes(0, new String[] {"appbar_layout_simple", "appbar_search_layout"}, new int[] {1, 2},
                new int[] {R.layout.appbar_layout_simple, R.layout.appbar_search_layout});
        includedLayouts.setIncludes(3, new String[] {"choosed_car"}, new int[] {4}, new int[] {R.layout.choosed_car});
        viewsById.put(R.id.addDriverButton, 5);
        viewsById.put(R.id.listHeader, 6);
        viewsById.put(R.id.progressBar, 7);
        viewsById.put(R.id.recyclerView, 8);
        viewsById.put(R.id.emptyData, 9);
    }

    public final AppbarLayoutSimpleBinding appbar;
    public final AppbarSearchLayoutBinding searchBar;
    public final FrameLayout selectedDriverContainer;
    public final ChoosedCarBinding selectedDriver;
    public final Button addDriverButton;
    public final View listHeader;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View emptyData;

    public ActivitySelectDriverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsById));
    }

    private ActivitySelectDriverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        appbar = (AppbarLayoutSimpleBinding) bindings[1];
        searchBar = (AppbarSearchLayoutBinding) bindings[2];
        selectedDriverContainer = (FrameLayout) bindings[3];
        // Slot 3 has no entry in the id table, so mapBindings finds the container by its binding
        // tag; once found, the tag has no further use and is cleared.
        selectedDriverContainer.setTag(null);
        selectedDriver = (ChoosedCarBinding) bindings[4];
        addDriverButton = (Button) bindings[5];
        listHeader = (View) bindings[6];
        progressBar = (ProgressBar) bindings[7];
        recyclerView = (RecyclerView) bindings[8];
        emptyData = (View) bindings[9];
        // Marking the included bindings as contained ties them to this binding, so their rebind
        // requests are handled through this one.
        setContainedBinding(appbar);
        setContainedBinding(searchBar);
        setContainedBinding(selectedDriver);
    }

    public static ActivitySelectDriverBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_select_driver, null, false);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Runs after the parent's bindings on each pass; the add_driver key is looked up through
        // Strings at that moment rather than once at construction.
        addDriverButton.setText(Strings.INSTANCE.get("add_driver"));
    }
}
