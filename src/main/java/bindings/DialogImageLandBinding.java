package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-land variant of the dialog_image layout; it shares the base DialogImageBinding.
 */
public class DialogImageLandBinding extends DialogImageBinding {

    public DialogImageLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
