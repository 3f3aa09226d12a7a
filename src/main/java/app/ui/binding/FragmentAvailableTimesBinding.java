/*
 * Keeps the six views of the available-times screen as final fields: the loading animation and
 * group, the page navigation, the list and two translatable texts.
 * FragmentAvailableTimesBindingImpl and FragmentAvailableTimesBindingLandImpl both map the same
 * ids and pass the views in this constructor's order. Code holding this type therefore reaches the
 * same fields whichever subclass is built.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.PagesBottomNavigation;

/**
 * Base binding of a paged list screen (the available times): a title, the list, the page navigation
 * and a loading state.
 */
public abstract class FragmentAvailableTimesBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final PagesBottomNavigation bottomNavigation;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewTranslatable titleView;
    @NonNull
    public final TextViewTranslatable loadingView;

    /**
     * The argument order differs from the subclasses' slot order: loadingAnimation is slot 5 and
     * titleView is slot 1. Any reordering here must be matched in both subclasses' casts.
     */
    protected FragmentAvailableTimesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull LottieAnimationView loadingAnimation
        , @NonNull Group loadingGroup
        , @NonNull PagesBottomNavigation bottomNavigation
        , @NonNull RecyclerView recyclerView
        , @NonNull TextViewTranslatable titleView
        , @NonNull TextViewTranslatable loadingView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.loadingGroup = loadingGroup;
        this.bottomNavigation = bottomNavigation;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.loadingView = loadingView;
    }
}
