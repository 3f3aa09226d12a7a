/*
 * Keeps final references to a layout built from seven included ItemBinding rows plus a label, a
 * caption, an image icon and a FrameLayout, layered on ViewDataBinding. The protected constructor
 * assigns the fields once, after the superclass receives the binding component, root view and
 * local field count. The class declares no variables or factory methods, so a concrete subclass
 * and its creator decide how it is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import shared.ItemBinding;

public abstract class FourItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ItemBinding item1;
    @NonNull
    public final TextView label;
    @NonNull
    public final ItemBinding item2;
    @NonNull
    public final ItemBinding item3;
    @NonNull
    public final ItemBinding item4;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ItemBinding item5;
    @NonNull
    public final ItemBinding item6;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView caption;
    @NonNull
    public final ItemBinding item7;

    /**
     * Parameters interleave the rows with the other views. All seven ItemBinding arguments share
     * one type, so passing them in another order compiles yet binds the wrong rows.
     */
    protected FourItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ItemBinding item1
        , @NonNull TextView label
        , @NonNull ItemBinding item2
        , @NonNull ItemBinding item3
        , @NonNull ItemBinding item4
        , @NonNull AppCompatImageView icon
        , @NonNull ItemBinding item5
        , @NonNull ItemBinding item6
        , @NonNull FrameLayout frame
        , @NonNull TextView caption
        , @NonNull ItemBinding item7
        ) {
        super(bindingComponent, root, localFieldCount);
        this.item1 = item1;
        this.label = label;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.icon = icon;
        this.item5 = item5;
        this.item6 = item6;
        this.frame = frame;
        this.caption = caption;
        this.item7 = item7;
    }

}
