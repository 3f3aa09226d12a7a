/*
 * Binds activity_change_type: mapBindings walks the root and fills a seven-slot array with the
 * root, the included toolbar's binding and five views found by ID. The private constructor then
 * casts each slot to its field and registers the toolbar as a contained binding. This class itself
 * sets nothing on the views during a pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlainBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.DashboardTripMode;
import com.lanmenia.ui.ButtonWithBG;

/**
 * Binding of the activity_change_type layout: the toolbar (an included binding at slot 1), the trip mode with its
 * icon, the route fields in a scroll view and Save. The views are found by id.
 */
public class ActivityChangeTypeBinding extends PlainBinding {

    /**
     * There are seven slots: 0 is the root, 1 the toolbar include, and 2 to 6 the views in
     * viewsById. The count passed to mapBindings must cover them all.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[] {"appbar_light_selected_layout"}, new int[] {1},
                new int[] {R.layout.appbar_light_selected_layout});
        viewsById.put(R.id.scrollView, 2);
        viewsById.put(R.id.tripModeIcon, 3);
        viewsById.put(R.id.tripModeView, 4);
        viewsById.put(R.id.routeFieldList, 5);
        viewsById.put(R.id.saveButtonView, 6);
    }

    public final AppbarLightSelectedLayoutBinding toolbar;
    public final ScrollView scrollView;
    public final ImageView tripModeIcon;
    public final DashboardTripMode tripModeView;
    public final RecyclerView routeFieldList;
    public final ButtonWithBG saveButtonView;

    public ActivityChangeTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsById));
    }

    private ActivityChangeTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view class in the layout, or ClassCastException is thrown while
        // the binding is built.
        toolbar = (AppbarLightSelectedLayoutBinding) bindings[1];
        scrollView = (ScrollView) bindings[2];
        tripModeIcon = (ImageView) bindings[3];
        tripModeView = (DashboardTripMode) bindings[4];
        routeFieldList = (RecyclerView) bindings[5];
        saveButtonView = (ButtonWithBG) bindings[6];
        // The toolbar binding then sends its rebind requests through this binding instead of
        // handling them on its own.
        setContainedBinding(toolbar);
    }

    public static ActivityChangeTypeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_type, null, false);
    }
}
