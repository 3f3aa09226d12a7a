package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Base binding of a form's text field: its title and input.
 */
public abstract class TextBinding extends PlainBinding {

    public final TextView title;
    public final EditText input;

    protected TextBinding(DataBindingComponent bindingComponent, View root, TextView title, EditText input) {
        super(bindingComponent, root);
        this.title = title;
        this.input = input;
    }
}
