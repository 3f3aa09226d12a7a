package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the dialog_time_picker_big layout; no code reads its views yet.
 */
public class DialogTimePickerBigBinding extends PlainBinding {

    public DialogTimePickerBigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
