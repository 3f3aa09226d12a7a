/*
 * Exposes the views of the vehicle-removal screen. mapBindings fills a six-slot array from the
 * include table and the id table. The private constructor casts each slot to its view type and
 * attaches the app bar's binding as contained. inflate builds the whole tree with the default
 * binding component and no parent. The binding sets no values itself; screens read and change the
 * views through the fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.ButtonWithBG;

/**
 * Binding of the activity_vehicle_removal layout: the app bar (an included binding at slot 1), the auto-removal
 * switch, the minutes bar with its label and the save button. The views are found by id.
 */
public class ActivityVehicleRemovalBinding extends PlainBinding {

    /**
     * Six slots: the root at 0, the included app bar at 1, and the four views with ids at 2 to 5.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[] {"appbar_image"}, new int[] {1},
                new int[] {R.layout.appbar_image});
        viewsById.put(R.id.removalSwitch, 2);
        viewsById.put(R.id.minutesSeekBar, 3);
        viewsById.put(R.id.minutesText, 4);
        viewsById.put(R.id.saveButtonView, 5);
    }

    public final AppbarImageBinding header;
    public final SwitchCompat removalSwitch;
    public final SeekBar minutesSeekBar;
    public final TextView minutesText;
    public final ButtonWithBG saveButtonView;

    public ActivityVehicleRemovalBinding(DataBindingComponent bindingComponent, View root) {
        // The count passed here must equal the include table's size and cover the highest slot
        // used, the save button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsById));
    }

    private ActivityVehicleRemovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        header = (AppbarImageBinding) bindings[1];
        removalSwitch = (SwitchCompat) bindings[2];
        minutesSeekBar = (SeekBar) bindings[3];
        minutesText = (TextView) bindings[4];
        saveButtonView = (ButtonWithBG) bindings[5];
        setContainedBinding(header);
    }

    public static ActivityVehicleRemovalBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_vehicle_removal, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
