package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fragment_inspection_overview_info_item layout, whose views no code reads yet. */
public class FragmentInspectionOverviewInfoItemBinding extends PlainBinding {

    public FragmentInspectionOverviewInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
