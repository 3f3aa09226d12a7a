package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Base binding of the title row above a form's attachments.
 */
public abstract class TitleBinding extends PlainBinding {

    public final TextView title;

    protected TitleBinding(DataBindingComponent bindingComponent, View root, TextView title) {
        super(bindingComponent, root);
        this.title = title;
    }
}
