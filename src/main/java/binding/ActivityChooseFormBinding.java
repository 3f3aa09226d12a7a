package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_choose_form layout, whose views no code reads yet. */
public class ActivityChooseFormBinding extends PlainBinding {

    public ActivityChooseFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
