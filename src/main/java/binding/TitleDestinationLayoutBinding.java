package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the title_destination_layout layout, whose views no code reads yet. */
public class TitleDestinationLayoutBinding extends PlainBinding {

    public TitleDestinationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
