package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Binding of the title_item layout: a title row of the vehicle list, its text.
 */
public class TitleItemBinding extends PlainBinding {

    public final TextView textView;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textView = (TextView) root;
    }
}
