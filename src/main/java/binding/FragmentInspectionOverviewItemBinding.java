package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_inspection_overview_item layout, whose views no code reads yet. */
public class FragmentInspectionOverviewItemBinding extends PlainBinding {

    public FragmentInspectionOverviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
