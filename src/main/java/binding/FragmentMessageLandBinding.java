package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/fragment_message: it shares its type with the default layout's binding. */
public class FragmentMessageLandBinding extends FragmentMessageBinding {

    public FragmentMessageLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
