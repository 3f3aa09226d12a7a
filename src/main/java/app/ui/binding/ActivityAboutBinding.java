package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a text screen under an included app bar (the about screen): a description and a
 * version text.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView versionText;

    protected ActivityAboutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppBarBinding appBar
        , @NonNull TextView descriptionText
        , @NonNull TextView versionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.descriptionText = descriptionText;
        this.versionText = versionText;
    }
}
