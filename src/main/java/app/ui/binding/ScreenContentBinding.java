/*
 * Binds a screen layout rooted in a ConstraintLayout with an app bar, filter and footer layouts, a
 * save button, a title, an animation, a progress bar, a recycler view and two included layouts for
 * empty and no-data states. inflate loads the layout detached and hands it to bind, which finds
 * each child by id in a fixed order. The three included roots are passed to their own binding
 * classes, so their inner views are checked there. Any missing view ends the lookup with a
 * NullPointerException naming its id, so no binding is returned with a view missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenContentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    public final PlainAppBarBinding appBar;
    public final LinearLayout filterLayout;
    public final ButtonWithBG saveButton;
    public final ItemDetailBinding emptyState;
    public final LottieAnimationView animation;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextViewTranslatable titleText;
    public final InputBinding noDataView;
    public final LinearLayout footerLayout;

    private ScreenContentBinding(@NonNull ConstraintLayout rootView, @NonNull PlainAppBarBinding appBar, @NonNull LinearLayout filterLayout, @NonNull ButtonWithBG saveButton, @NonNull ItemDetailBinding emptyState, @NonNull LottieAnimationView animation, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextViewTranslatable titleText, @NonNull InputBinding noDataView, @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.filterLayout = filterLayout;
        this.saveButton = saveButton;
        this.emptyState = emptyState;
        this.animation = animation;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.noDataView = noDataView;
        this.footerLayout = footerLayout;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;

    }

    @NonNull
    public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent, so nothing is added to any view group.
        return inflate(inflater, null, false);

    }

    @NonNull
    public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attach false returns the new root rather than the parent, and bind needs
        // that root. With attachToRoot true, parent must be non-null, since the root is added by
        // hand.
        View root = inflater.inflate(R.layout.screen_content, parent, false);
        if (attachToRoot) {
            parent.addView(root);

        }
        return bind(root);

    }

    @NonNull
    public static ScreenContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this labeled block with id still holding the missing view's
        // id, skipping every later lookup and the constructor.
        missingId: {
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;

            }
            // The included app bar is bound through its own bind right after it is found. Any
            // exception from that call propagates before filterLayout is looked up.
            PlainAppBarBinding appBar11 = PlainAppBarBinding.bind(appBar);
            id = R.id.filterLayout;
            LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;

            }
            id = R.id.saveButton;
            ButtonWithBG saveButton = (ButtonWithBG) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;

            }
            id = R.id.emptyState;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;

            }
            // The same applies to the empty state: the view found under R.id.emptyState becomes an
            // ItemDetailBinding before the animation lookup.
            ItemDetailBinding emptyState1 = ItemDetailBinding.bind(emptyState);
            id = R.id.animation;
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;

            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;

            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;

            }
            id = R.id.titleText;
            TextViewTranslatable titleText = (TextViewTranslatable) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;

            }
            id = R.id.noDataView;
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;

            }
            // The no-data view is bound as an InputBinding, and that binding, not the raw view, is
            // what ends up in noDataView.
            InputBinding noDataView1 = InputBinding.bind(noDataView);
            id = R.id.footerLayout;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;

            }
            return new ScreenContentBinding((ConstraintLayout) rootView, appBar11, filterLayout, saveButton, emptyState1, animation, progressBar, recyclerView, titleText, noDataView1, footerLayout);

        }
        // Example: if every view up to recyclerView is present but titleText is not, id is
        // R.id.titleText here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
