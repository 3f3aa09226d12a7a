/*
 * Creates bindings for the driver_behavior_score layout through two static inflate methods. The
 * three-argument form takes the default component from DataBindingUtil and delegates to the
 * four-argument form. That form calls ViewDataBinding.inflateInternal with the layout id and casts
 * the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

/**
 * Base binding for the driver_behavior_score layout, which holds a progress bar and a text view. Both are
 * fixed at construction.
 */
public abstract class DriverBehaviorScoreBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView textView;

    protected DriverBehaviorScoreBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @NonNull
    public static DriverBehaviorScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingUtil holds as the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public static DriverBehaviorScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Whether the inflated views join root depends on attachToRoot. The cast succeeds only if
        // the binding made for this layout extends this class.
        return (DriverBehaviorScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.driver_behavior_score, root, attachToRoot, bindingComponent);
    }

}
