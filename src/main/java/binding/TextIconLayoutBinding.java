package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the text_icon_layout layout, whose views no code reads yet. */
public class TextIconLayoutBinding extends PlainBinding {

    public TextIconLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
