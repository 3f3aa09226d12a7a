/*
 * Binds the time-picker dialog: mapBindings puts the picker and the OK button into slots 1 and 2
 * by id, and the private constructor casts them. Nothing here sets text or listeners, so callers
 * read the picker's time and handle the button.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

/** Binding of the dialog_time_picker layout: a time picker and its OK button, found by id. */
public class DialogTimePickerBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.timePicker, 1);
        viewsById.put(R.id.okButton, 2);
    }

    public final TimePicker timePicker;
    public final Button okButton;

    public DialogTimePickerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is not mapped, so three slots cover indices up to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private DialogTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        timePicker = (TimePicker) bindings[1];
        okButton = (Button) bindings[2];
    }
}
