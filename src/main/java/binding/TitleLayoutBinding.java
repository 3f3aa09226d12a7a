package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the title_layout layout, whose views no code reads yet. */
public class TitleLayoutBinding extends PlainBinding {

    public TitleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
