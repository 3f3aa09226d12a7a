package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.AppBarListBinding;

/** Binding of the default fragment_choose_inspections layout: the same views as its land variant's. */
public class FragmentChooseInspectionsBinding extends AppBarListBinding {

    public FragmentChooseInspectionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
