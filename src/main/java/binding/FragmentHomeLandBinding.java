package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout-land/fragment_home: it shares its type with the default layout's binding. */
public class FragmentHomeLandBinding extends FragmentHomeBinding {

    public FragmentHomeLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
