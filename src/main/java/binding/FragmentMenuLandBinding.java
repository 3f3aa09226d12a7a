package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/fragment_menu: it shares its type with the default layout's binding. */
public class FragmentMenuLandBinding extends FragmentMenuBinding {

    public FragmentMenuLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
