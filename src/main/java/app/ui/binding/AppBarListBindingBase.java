package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.util.EndlessRecyclerView;

/**
 * Base binding of a list screen under an included app bar: an optional empty state, a progress bar
 * and a list that loads more as it is scrolled.
 */
public abstract class AppBarListBindingBase extends ViewDataBinding {

    @NonNull
    public final AppBarBinding appBar;
    @Nullable
    public final EmptyStateBinding emptyStateContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EndlessRecyclerView recyclerView;

    protected AppBarListBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppBarBinding appBar
        , @Nullable EmptyStateBinding emptyStateContainer
        , @NonNull ProgressBar progressBar
        , @NonNull EndlessRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.emptyStateContainer = emptyStateContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
