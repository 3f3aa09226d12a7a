package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/**
 * Base binding of a form's two-toggle field: its title and the two toggles, of which one is on.
 */
public abstract class CheckboxBinding extends PlainBinding {

    public final TextView title;
    public final RadioButton firstToggle;
    public final RadioButton secondToggle;

    protected CheckboxBinding(DataBindingComponent bindingComponent, View root, TextView title, RadioButton firstToggle, RadioButton secondToggle) {
        super(bindingComponent, root);
        this.title = title;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
    }
}
