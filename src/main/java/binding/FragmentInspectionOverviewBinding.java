package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_inspection_overview layout, whose views no code reads yet. */
public class FragmentInspectionOverviewBinding extends PlainBinding {

    public FragmentInspectionOverviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
