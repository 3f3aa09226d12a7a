package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Base binding of a form's multi-select field: its title, description and the layout its option boxes go in.
 */
public abstract class MultipleSelectBinding extends PlainBinding {

    public final TextView title;
    public final TextView description;
    public final LinearLayout optionsLayout;

    protected MultipleSelectBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView description, LinearLayout optionsLayout) {
        super(bindingComponent, root);
        this.title = title;
        this.description = description;
        this.optionsLayout = optionsLayout;
    }
}
