/*
 * Declares the views and the two bindable values of a workspace item, which a subclass supplies
 * through the constructor. The image URL and subtitle are kept as fields and set through the
 * abstract setters. The subclass implements those setters to mark its dirty bits and schedule a
 * rebind that pushes the values to the image and subtitle views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a workspace item: a card with an image loaded from a URL and a subtitle.
 */
public abstract class WorkspaceItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout workspaceLayout;
    @NonNull
    public final AppCompatImageView selectedIcon;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    @Nullable
    protected String imageUrl;
    @Bindable
    @Nullable
    protected String subtitle;

    protected WorkspaceItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RelativeLayout workspaceLayout
        , @NonNull AppCompatImageView selectedIcon
        , @NonNull RelativeLayout imageLayout
        , @NonNull CardView imageCard
        , @NonNull RelativeLayout rootLayout
        , @NonNull TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.workspaceLayout = workspaceLayout;
        this.selectedIcon = selectedIcon;
        this.imageLayout = imageLayout;
        this.imageCard = imageCard;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }

    /**
     * Null is accepted, and the subclass passes the value unchanged to the image loader.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setSubtitle(@Nullable String subtitle);
}
