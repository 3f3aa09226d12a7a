/*
 * Holds the icon, title and value views of the light app bar layout. It also declares the text
 * variable, which subclasses store and bind through setText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class AppbarLightLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextViewTranslatable titleView;
    @NonNull
    public final TextViewTranslatable valueView;
    // variables
    @Nullable
    protected String text;

    protected AppbarLightLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatImageView iconView
        , @NonNull TextViewTranslatable titleView
        , @NonNull TextViewTranslatable valueView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * Takes null as well as a value; the subclass decides how the text reaches the views.
     */
    public abstract void setText(@Nullable String Text);

}
