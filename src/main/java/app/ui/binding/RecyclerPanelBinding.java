/*
 * Abstract data binding for a panel with an included app bar and chat input, a content layout, an
 * empty image, a progress bar and an endless recycler view. The static inflate methods create the
 * concrete subclass for that layout and return it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.util.EndlessRecyclerView;

/**
 * Base data binding for activity_chat. All fields are set once in the constructor from the views
 * in the layout.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final AppBarBinding appBar;
    public final LinearLayout contentLayout;
    public final ImageView emptyImage;
    public final ChatInputBinding filterBar;
    public final ProgressBar progressBar;
    public final EndlessRecyclerView recyclerView;

    protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding appBar, LinearLayout contentLayout, ImageView emptyImage, ChatInputBinding filterBar, ProgressBar progressBar, EndlessRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.emptyImage = emptyImage;
        this.filterBar = filterBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the root comes back detached. The caller must place it,
        // for example as an activity's content view.
        return (RecyclerPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);
    }

}
