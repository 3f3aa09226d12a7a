/*
 * Exposes the work-periods screen. mapBindings fills seven slots from the include and id tables,
 * the private constructor casts them into fields, and executeBindings sets Save's text on every
 * binding pass. The app bar is an included binding attached as contained, while the switch row is
 * built from a plain view. inflate goes through DataBindingUtil, which picks this class by the
 * layout id.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchRowBinding;
import bindings.PlainBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

import localisation.Strings;

/**
 * Binding of the activity_work_periods layout: the app bar (an included binding at slot 1), the private-routes switch
 * row, the periods list, the add button, the empty view and Save. The views are found by id; the layout binds the
 * translated "save" word to Save.
 */
public class ActivityWorkPeriodsBinding extends PlainBinding {

    /**
     * Seven slots: the root at 0, the app bar at 1, and the five views found by id at 2 to 6; this
     * is the bound for the count passed to mapBindings.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[] {"appbar_light_selected_layout"}, new int[] {1},
                new int[] {R.layout.appbar_light_selected_layout});
        viewsById.put(R.id.routesSwitch, 2);
        viewsById.put(R.id.periodsList, 3);
        viewsById.put(R.id.floating, 4);
        viewsById.put(R.id.empty, 5);
        viewsById.put(R.id.saveButton, 6);
    }

    public final AppbarLightSelectedLayoutBinding appBar;
    public final SwitchRowBinding routesSwitch;
    public final RecyclerView periodsList;
    public final FloatingActionButton floating;
    public final LottieAnimationView empty;
    public final Button saveButton;

    public ActivityWorkPeriodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsById));
    }

    private ActivityWorkPeriodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        appBar = (AppbarLightSelectedLayoutBinding) bindings[1];
        // The routesSwitch view is found by id like the other views and then wrapped by
        // SwitchRowBinding.bind; unlike appBar, it is not passed to setContainedBinding.
        routesSwitch = SwitchRowBinding.bind((View) bindings[2]);
        periodsList = (RecyclerView) bindings[3];
        floating = (FloatingActionButton) bindings[4];
        empty = (LottieAnimationView) bindings[5];
        saveButton = (Button) bindings[6];
        setContainedBinding(appBar);
    }

    public static ActivityWorkPeriodsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_work_periods, null, false);
    }

    @Override
    protected void executeBindings() {
        // The parent's bindings run first; the save key is then looked up through Strings on each
        // pass, not once at construction.
        super.executeBindings();
        saveButton.setText(Strings.INSTANCE.get("save"));
    }
}
