package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the work_period_item layout, whose views no code reads yet. */
public class WorkPeriodItemBinding extends PlainBinding {

    public WorkPeriodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
