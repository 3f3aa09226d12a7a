/*
 * Binds a measurement-choice dialog. A title view and a RadioGroup are found by id into slots 1
 * and 2, and a static inflate builds the layout with the default binding component.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the dialog_choose_measurement layout: a title over the radio options of one unit type. */
public class DialogChooseMeasurementBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.titleView, 1);
        viewsById.put(R.id.optionsContainer, 2);
    }

    public final TextView titleView;
    /**
     * As a RadioGroup, it lets at most one of its RadioButton children be checked at a time.
     */
    public final RadioGroup optionsContainer;

    public DialogChooseMeasurementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private DialogChooseMeasurementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        titleView = (TextView) bindings[1];
        optionsContainer = (RadioGroup) bindings[2];
    }

    public static DialogChooseMeasurementBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // inflateInternal inflates the layout and returns its binding. With attachToParent false,
        // the parent only supplies layout parameters and the caller must add the view itself, for
        // example to a dialog.
        return inflateInternal(inflater, R.layout.dialog_choose_measurement, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
