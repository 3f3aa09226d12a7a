/*
 * Stores the five views of an item row for a subclass that maps them from its layout: a checkbox
 * image, a translatable last-seen text and three plain texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Base binding of an item row with a checkbox, texts and a last-seen time.
 */
public abstract class ItemRowBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView extraText;
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final TextViewTranslatable lastSeen;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView text;

    /**
     * Fields are assigned in argument order, so a subclass must pass extraText first and text
     * last; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemRowBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView extraText
        , @NonNull ImageView checkbox
        , @NonNull TextViewTranslatable lastSeen
        , @NonNull TextView description
        , @NonNull TextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.extraText = extraText;
        this.checkbox = checkbox;
        this.lastSeen = lastSeen;
        this.description = description;
        this.text = text;
    }
}
