/*
 * Abstract data-binding class holding a detail row's views, a nested settings item binding and two
 * text values that concrete subclasses bind through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final TextView titleText;
    public final SettingsItemBinding contentBinding;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final TextView valueText;
    public final TextView unitText;

    protected String secondaryText;
    protected String primaryText;

    /**
     * Each view is handed in by a concrete subclass after the layout is mapped; the constructor
     * only stores the references.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, TextView titleText,
                            SettingsItemBinding contentBinding, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView valueText, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.contentBinding = contentBinding;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    /**
     * Implemented by concrete subclasses; this class keeps the protected text fields but assigns
     * nothing to them itself.
     */
    public abstract void setSecondaryText(String secondaryText);
    public abstract void setPrimaryText(String primaryText);
}
