package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the item_add_project layout: a project's name, which is its root. */
public class ItemAddProjectBinding extends PlainBinding {

    public final TextView projectName;

    public ItemAddProjectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        projectName = (TextView) root;
    }
}
