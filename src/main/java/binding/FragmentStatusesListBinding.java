package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_statuses_list layout, whose views no code reads yet. */
public class FragmentStatusesListBinding extends PlainBinding {

    public FragmentStatusesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
