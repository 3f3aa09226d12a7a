package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchRowBinding;
import bindings.PlainBinding;

import com.lanmenia.app.R;

import localisation.Strings;

/**
 * Binding of the activity_driving_log layout: the app bar (an included binding at slot 1), the "driving log enabled"
 * switch row and the list of work days. The views are found by id; the layout binds the translated title of the
 * switch row.
 */
public class ActivityDrivingLogBinding extends PlainBinding {

    private static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[] {"appbar_light_selected_layout"}, new int[] {1},
                new int[] {R.layout.appbar_light_selected_layout});
        viewsById.put(R.id.switchRow, 2);
        viewsById.put(R.id.recycler, 3);
    }

    public final AppbarLightSelectedLayoutBinding appBar;
    public final SwitchRowBinding switchRow;
    public final RecyclerView recycler;

    public ActivityDrivingLogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsById));
    }

    private ActivityDrivingLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        appBar = (AppbarLightSelectedLayoutBinding) bindings[1];
        switchRow = SwitchRowBinding.bind((View) bindings[2]);
        recycler = (RecyclerView) bindings[3];
        setContainedBinding(appBar);
    }

    public static ActivityDrivingLogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_driving_log, null, false);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        switchRow.titleText.setText(Strings.INSTANCE.get("driving_log_enabled"));
    }
}
