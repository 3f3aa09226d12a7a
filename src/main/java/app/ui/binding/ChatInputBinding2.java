/*
 * Abstract data-binding class for the chat_input layout whose public fields give callers the app
 * bar, container, loading animation, endless list and nested input binding. Concrete subclasses
 * fill these through the protected constructor, and the static inflate methods create an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.ui.util.EndlessRecyclerView;

public abstract class ChatInputBinding2 extends ViewDataBinding {

    public final AppBarBinding appBarLayout;
    public final LinearLayout container;
    public final LottieAnimationView loadingAnimation;
    public final EndlessRecyclerView recyclerView;
    public final InputBinding inputLayout;

    protected ChatInputBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding appBarLayout, LinearLayout container,
                                LottieAnimationView loadingAnimation, EndlessRecyclerView recyclerView, InputBinding inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
    }

    public static ChatInputBinding2 inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChatInputBinding2 inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself; the cast relies on chat_input producing a subclass of this type.
        return (ChatInputBinding2)inflateInternal(inflater, R.layout.chat_input, null, false, component);
    }
}
