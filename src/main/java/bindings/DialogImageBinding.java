package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the dialog_image layout; no code reads its views yet.
 */
public class DialogImageBinding extends PlainBinding {

    public DialogImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
