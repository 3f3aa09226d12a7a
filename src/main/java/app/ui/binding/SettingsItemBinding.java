/*
 * Base data binding for a single settings item that exposes only its icon view and declares title,
 * subtitle, hint and icon-visibility variables through abstract setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {

    protected String mHint;
    protected String mTitle;
    protected String mSubtitle;
    /**
     * Boxed Boolean, so a null showIcon is distinct from false and the subclass must handle it.
     */
    protected Boolean mShowIcon;

    @NonNull
    public final AppCompatImageView iconView;

    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setShowIcon(@Nullable Boolean showIcon);

    public abstract void setHint(@Nullable String hint);
}
