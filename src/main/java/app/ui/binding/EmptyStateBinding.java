/*
 * Wraps an empty-state layout whose root is a RelativeLayout holding a button and a Lottie
 * animation view, and exposes them through the ViewBinding interface. Instances come only from
 * bind, because the constructor is private.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmenia.app.R;

public final class EmptyStateBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;
    // views
    @NonNull
    public final Button button;
    @NonNull
    public final LottieAnimationView animationView;

    private EmptyStateBinding(@NonNull RelativeLayout root
        , @NonNull Button button
        , @NonNull LottieAnimationView animationView
        ) {
        this.root = root;
        this.button = button;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of the labeled block
        // leaves id naming the view that was not found. For example, a found button with an absent
        // animation view leaves id equal to R.id.animationView for the error message.
        missingId: {
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (animationView == null) {
                break missingId;
            }
            return new EmptyStateBinding((RelativeLayout) view
                , button
                , animationView
                );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
