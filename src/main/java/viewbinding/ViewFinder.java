package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds the child views of a view binding: androidx's ViewBindings.findChildViewById under the name the
 * view-binding classes call.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
