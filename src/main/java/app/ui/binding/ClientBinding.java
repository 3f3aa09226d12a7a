package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Base binding of a form's client field: its title and the text that shows the client or asks to pick one.
 */
public abstract class ClientBinding extends PlainBinding {

    public final TextView title;
    public final TextView text;

    protected ClientBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView text) {
        super(bindingComponent, root);
        this.title = title;
        this.text = text;
    }
}
