/*
 * Binds a toolbar list layout: a ConstraintLayout root holding an included app bar, a content
 * layout and a recycler view. inflate loads the layout detached and passes it to bind. bind
 * resolves the three children in order, binds the app bar through AppBarBinding.bind, and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarBinding appBar;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;

    private ToolbarListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;

    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller receives a detached root.
        return inflate(inflater, null, false);

    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_list, parent, false);
        // The view is added by hand after a detached inflate, so the returned root is the list
        // layout itself. parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);

        }
        return bind(root);

    }

    @NonNull
    public static ToolbarListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;

            }
            // Binding the app bar right away means a problem inside the included layout is raised
            // here, before the content layout is checked.
            AppBarBinding appBar1 = AppBarBinding.bind(appBar);
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;

            }
            // The recycler is looked up under R.id.recycler, so a missing-view error names that id
            // rather than recyclerView.
            id = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;

            }
            return new ToolbarListBinding((ConstraintLayout) rootView, appBar1, contentLayout, recyclerView);

        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
