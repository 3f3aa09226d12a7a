/*
 * Base data binding for a settings group row. It holds the title, subtitle and value text views,
 * an icon, a nested settings item binding and a container layout, and declares four string
 * variables. The setters are abstract, so a subclass decides how each value reaches the views, and
 * the protected fields give it a place to keep the last values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsGroupBinding extends ViewDataBinding {

    protected String mTitle;
    protected String mSubtitle;
    protected String mHint;
    protected String mValue;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Nested binding of the included settings item, which has its own setters for its variables.
     */
    @NonNull
    public final SettingsItemBinding settingsItem;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    protected SettingsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, AppCompatImageView iconView, TextView valueView, SettingsItemBinding settingsItem, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.settingsItem = settingsItem;
        this.container = container;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHint(@Nullable String hint);

    public abstract void setValue(@Nullable String value);
}
