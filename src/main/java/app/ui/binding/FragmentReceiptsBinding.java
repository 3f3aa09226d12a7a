package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.util.EndlessRecyclerView;

/**
 * Abstract view holder for the receipts screen. The concrete subclass fills each field from its
 * slot array and owns the dirty state.
 */
public abstract class FragmentReceiptsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding includedAppBar;
    // views
    @NonNull
    public final Button addButton;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EndlessRecyclerView recyclerView;

    protected FragmentReceiptsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppBarBinding includedAppBar
        , @NonNull Button addButton
        , @NonNull FloatingActionButton fab
        , @NonNull LottieAnimationView animationView
        , @NonNull View emptyView
        , @NonNull ProgressBar progressBar
        , @NonNull EndlessRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includedAppBar = includedAppBar;
        this.addButton = addButton;
        this.fab = fab;
        this.animationView = animationView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container. Layout params from a parent are not applied.
     */
    public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The layout resource is fixed. bindingComponent may be null.
     */
    public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentReceiptsBinding) ViewDataBinding
        .inflateInternal(inflater, 2131558457, null, false, bindingComponent);
    }
}
