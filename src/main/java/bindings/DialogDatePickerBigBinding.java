package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the dialog_date_picker_big layout; no code reads its views yet.
 */
public class DialogDatePickerBigBinding extends PlainBinding {

    public DialogDatePickerBigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
