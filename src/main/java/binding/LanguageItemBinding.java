package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the language_item layout, whose views no code reads yet. */
public class LanguageItemBinding extends PlainBinding {

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
