/*
 * Stores the icon and description views of an icon row for a subclass that maps them from its
 * layout, and passes the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a row of an icon and a description.
 */
public abstract class ImageTextRowBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView descriptionView;

    /**
     * Subclasses must pass the icon first and the description second.
     */
    protected ImageTextRowBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatImageView iconView
        , @NonNull TextView descriptionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }
}
