/*
 * Builds the measurements screen's binding through the data binding slot array. The public
 * constructor calls mapBindings with the include table and id map from the static block, getting
 * back a 9-entry array. The private constructor casts each entry into a typed field and links all
 * six included bindings to this one. The slot numbers in the static tables and the indexes read in
 * the private constructor must stay in step.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.ChooserValueBinding;
import bindings.PlainBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.ButtonWithBG;

/**
 * Binding of the activity_measurements layout: the app bar and one included unit row per unit (slots 1 to 6), the
 * save button and the progress. The views are found by id.
 */
public class ActivityMeasurementsBinding extends PlainBinding {

    /**
     * Nine slots: 0 is the root, 1 to 6 are includes and 7 to 8 are plain views.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(9);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // The root, at index 0, includes the app bar in slot 1 and five chooser_value rows in
        // slots 2 to 6. The three arrays are parallel, so the n-th name, slot and layout id
        // describe the same include.
        includedLayouts.setIncludes(0,
                new String[] {"appbar_image", "chooser_value", "chooser_value", "chooser_value", "chooser_value",
                        "chooser_value"},
                new int[] {1, 2, 3, 4, 5, 6},
                new int[] {R.layout.appbar_image, R.layout.chooser_value, R.layout.chooser_value,
                        R.layout.chooser_value, R.layout.chooser_value, R.layout.chooser_value});
        // The save button and progress view are not includes, so they are mapped by id to the two
        // slots left after the includes.
        viewsById.put(R.id.saveButton, 7);
        viewsById.put(R.id.progressView, 8);
    }

    public final AppbarImageBinding toolbar;
    public final ChooserValueBinding distanceRow;
    public final ChooserValueBinding volumeRow;
    public final ChooserValueBinding temperatureRow;
    public final ChooserValueBinding weightRow;
    public final ChooserValueBinding fuelConsRow;
    public final ButtonWithBG saveButton;
    public final ProgressBar progressView;

    public ActivityMeasurementsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 here must equal the IncludedLayouts size, or slots 7 and 8 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsById));
    }

    private ActivityMeasurementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbar = (AppbarImageBinding) bindings[1];
        // Rows are assigned by slot position: 2 distance, 3 volume, 4 temperature, 5 weight, 6
        // fuel consumption. Reordering the includes changes which row each field gets.
        distanceRow = (ChooserValueBinding) bindings[2];
        volumeRow = (ChooserValueBinding) bindings[3];
        temperatureRow = (ChooserValueBinding) bindings[4];
        weightRow = (ChooserValueBinding) bindings[5];
        fuelConsRow = (ChooserValueBinding) bindings[6];
        saveButton = (ButtonWithBG) bindings[7];
        progressView = (ProgressBar) bindings[8];
        // Each included binding is registered as contained in this one, so all six are tied to
        // this binding's own binding work.
        setContainedBinding(toolbar);
        setContainedBinding(distanceRow);
        setContainedBinding(volumeRow);
        setContainedBinding(temperatureRow);
        setContainedBinding(weightRow);
        setContainedBinding(fuelConsRow);
    }

    public static ActivityMeasurementsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_measurements, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
