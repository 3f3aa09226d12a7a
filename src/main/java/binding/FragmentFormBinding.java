package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the fragment_form layout, whose views no code reads yet. */
public class FragmentFormBinding extends PlainBinding {

    public FragmentFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
