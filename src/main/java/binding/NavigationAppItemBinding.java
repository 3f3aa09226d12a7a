package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the navigation_app_item layout, whose views no code reads yet. */
public class NavigationAppItemBinding extends PlainBinding {

    public NavigationAppItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
