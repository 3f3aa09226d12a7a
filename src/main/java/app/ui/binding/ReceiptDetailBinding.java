/*
 * Binds a receipt detail screen of top and bottom panels, a status include, an endless-scrolling
 * list, a progress bar, a Lottie animation, a translatable total, an action button and included
 * app bar, toolbar and summary bindings. The protected constructor sets the final fields once,
 * after the superclass gets the binding component, root view and local field count. Instances come
 * from inflating the receipt_detail layout through the static inflate methods. The one-argument
 * form falls back to the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.util.EndlessRecyclerView;

import shared.StatusBinding;
import com.lanmenia.app.R;

public abstract class ReceiptDetailBinding extends ViewDataBinding {

    @NonNull
    public final ButtonGreenRoundedBinding appBarInclude;
    @NonNull
    public final AppBarBinding toolbarInclude;
    @NonNull
    public final InputBinding summaryInclude;
    @NonNull
    public final ButtonWithBG actionButton;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final StatusBinding statusBadge;
    // views
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EndlessRecyclerView recyclerView;
    @NonNull
    public final LinearLayout topPanel;
    @NonNull
    public final TextViewTranslatable totalText;

    /**
     * Included bindings and plain views are interleaved in an order that differs from the field
     * declarations, so subclass calls must follow this parameter list.
     */
    protected ReceiptDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ButtonGreenRoundedBinding appBarInclude
        , @NonNull AppBarBinding toolbarInclude
        , @NonNull LinearLayout topPanel
        , @NonNull LinearLayout bottomPanel
        , @NonNull StatusBinding statusBadge
        , @NonNull LottieAnimationView animationView
        , @NonNull ProgressBar progressBar
        , @NonNull EndlessRecyclerView recyclerView
        , @NonNull TextViewTranslatable totalText
        , @NonNull ButtonWithBG actionButton
        , @NonNull InputBinding summaryInclude
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarInclude = appBarInclude;
        this.toolbarInclude = toolbarInclude;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.statusBadge = statusBadge;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.totalText = totalText;
        this.actionButton = actionButton;
        this.summaryInclude = summaryInclude;
    }

    public static ReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a view hierarchy. No parent is available to supply layout
        // parameters during inflation.
        return (ReceiptDetailBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.receipt_detail, null, false, bindingComponent);
    }
}
