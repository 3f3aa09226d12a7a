package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Base binding of the app bar (appbar_layout) that screens include. Its title is given as text or as a
 * translation key.
 */
public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final TextViewTranslatable titleText;
    @NonNull
    public final ImageView btnBack;
    @Bindable
    @Nullable
    protected String title;
    @Bindable
    @Nullable
    protected String titleKey;

    protected AppBarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextViewTranslatable titleText
        , @NonNull ImageView btnBack
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.btnBack = btnBack;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setTitleKey(@Nullable String titleKey);

    /**
     * Binds an app bar already inflated, for example the root of an include.
     */
    public static AppBarBinding bind(@NonNull View view) {
        return (AppBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.appbar_layout);
    }
}
