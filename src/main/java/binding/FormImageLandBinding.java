package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/form_image: it shares its type with the default layout's binding. */
public class FormImageLandBinding extends FormImageBinding {

    public FormImageLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
