package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the fuel_comment_item layout, whose views no code reads yet. */
public class FuelCommentItemBinding extends PlainBinding {

    public FuelCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
