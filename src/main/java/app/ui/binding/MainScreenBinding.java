/*
 * Base data binding for a screen that combines an app bar and a drawer toolbar with a fragment
 * container, a bottom navigation bar, a list, a title, an action button and two loading
 * indicators. It only stores views a subclass has already located, exposing them as public final
 * fields, and it has no inflate methods or variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.PagesBottomNavigation;

public abstract class MainScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    /**
     * Nested binding for the included app bar, not a View; its getRoot() gives the view itself.
     */
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final PagesBottomNavigation bottomNavigation;
    @NonNull
    public final DrawerToolbarBinding drawerToolbar;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextViewTranslatable titleView;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * them as this signature lists them, not in field order.
     */
    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding appBar, RelativeLayout rootLayout,
                                DrawerToolbarBinding drawerToolbar,
                                Button actionButton, TextViewTranslatable titleView, LinearLayout bottomBar, LottieAnimationView loadingAnimation, FragmentContainerView fragmentContainer, PagesBottomNavigation bottomNavigation, ProgressBar progressBar, RecyclerView recyclerView) {
        // The local field count decides how many observable fields a subclass may register with
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.drawerToolbar = drawerToolbar;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.bottomBar = bottomBar;
        this.loadingAnimation = loadingAnimation;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
