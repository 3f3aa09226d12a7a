/*
 * Abstract data-binding class whose public final fields give callers direct access to the layout's
 * views and to a nested input binding. It adds no inflate helpers or variables; instances come
 * from concrete subclasses that pass each view into the protected constructor, which stores the
 * references unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

    public final LottieAnimationView animation;
    public final View divider;
    public final TextView messageText;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final TextViewTranslatable titleText;
    public final InputBinding inputBinding;
    public final AppCompatImageView closeButton;

    /**
     * Argument order matters: several parameters share a type, so a swapped pair would compile but
     * bind the wrong view.
     */
    protected EmptyStateBinding2(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animation, View divider,
                                 TextView messageText, ProgressBar progress, RecyclerView list, TextViewTranslatable titleText, InputBinding inputBinding, AppCompatImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.divider = divider;
        this.messageText = messageText;
        this.progress = progress;
        this.list = list;
        this.titleText = titleText;
        this.inputBinding = inputBinding;
        this.closeButton = closeButton;
    }

}
