package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the appbar_light_selected_layout layout, whose views no code reads yet. */
public class AppbarLightSelectedLayoutBinding extends PlainBinding {

    public AppbarLightSelectedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
