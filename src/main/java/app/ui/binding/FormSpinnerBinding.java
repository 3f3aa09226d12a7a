/*
 * Stores the description, spinner and title views of a spinner form field for a subclass that maps
 * them from its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a form field that is picked from a spinner, with its title and description.
 */
public abstract class FormSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final TextView title;

    /**
     * Subclasses must pass description, spinner and title in this order; FormSpinnerBindingImpl
     * supplies them from slots 2, 3 and 1.
     */
    protected FormSpinnerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView description
        , @NonNull AppCompatSpinner spinner
        , @NonNull TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.spinner = spinner;
        this.title = title;
    }
}
