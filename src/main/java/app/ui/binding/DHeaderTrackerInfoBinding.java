/*
 * Declares the views of a tracker-info card and a bindable ChatMessage viewModel. A subclass maps
 * the views from the layout and passes them to the constructor in parameter order. Because the
 * fields are final, the view set is fixed once the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import messages.ChatMessage;

/**
 * Base binding of a tracker-info card, bound to one message: its title, icon, status icon, subtitle and
 * value.
 */
public abstract class DHeaderTrackerInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView statusIconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    /**
     * Protected so a subclass can read the viewModel during its binding pass. In the
     * implementation in this package, a null value leaves every view at its default.
     */
    @Bindable
    @Nullable
    protected ChatMessage viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields; the implementation
     * passes 0.
     */
    protected DHeaderTrackerInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView titleView
        , @NonNull LinearLayout contentLayout
        , @NonNull AppCompatImageView iconView
        , @NonNull AppCompatImageView statusIconView
        , @NonNull TextView subtitleView
        , @NonNull TextView valueView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.statusIconView = statusIconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * An implementation must store the message and request a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable ChatMessage viewModel);
}
