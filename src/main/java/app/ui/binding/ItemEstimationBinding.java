/*
 * Inflates or binds the item_estimation layout and finds its badge, distance and time views by id,
 * failing fast when any of them is absent. inflate always inflates detached and then adds the view
 * itself, so bind always receives the layout's own root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmenia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_estimation, the way between two stops of a route: its time, distance and badge.
 */
public final class ItemEstimationBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final View badge;
    public final TextView distanceText;
    public final TextView timeText;

    private ItemEstimationBinding(LinearLayout rootView, View badge, TextView distanceText, TextView timeText) {
        this.rootView = rootView;
        this.badge = badge;
        this.distanceText = distanceText;
        this.timeText = timeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemEstimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so the returned view is the layout root rather than parent;
        // when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_estimation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEstimationBinding bind(View rootView) {
        // id always holds the last id tried, so the exception names the first missing view. For
        // example, a present badge and an absent distanceText reports distanceText.
        int id = R.id.badge;
        View badge = ViewBindings.findChildViewById(rootView, id);
        if (badge != null) {
            id = R.id.distanceText;
            TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distanceText != null) {
                id = R.id.timeText;
                TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (timeText != null) {
                    // The cast throws a ClassCastException if the root is not a LinearLayout.
                    return new ItemEstimationBinding((LinearLayout) rootView, badge, distanceText, timeText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
