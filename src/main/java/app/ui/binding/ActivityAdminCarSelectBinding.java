/*
 * Binds the activity_admin_car_select layout: its LinearLayout root, two included app bar
 * bindings, and the list with its header, progress and empty state. Each view is looked up by ID
 * once, when inflate builds the binding. A missing view stops construction with a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import binding.AppbarLayoutSimpleBinding;
import binding.AppbarSearchLayoutBinding;
import com.lanmenia.app.R;
import com.lanmenia.ui.util.EndlessRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the vehicle pick (activity_admin_car_select): the app bar and the search bar (included
 * bindings), the list with its header and progress, and the empty state.
 */
public final class ActivityAdminCarSelectBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppbarLayoutSimpleBinding appBar;
    public final AppbarSearchLayoutBinding searchBar;
    public final View listHeader;
    public final ProgressBar progress;
    public final EndlessRecyclerView carsList;
    public final View emptyData;

    private ActivityAdminCarSelectBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each included layout is bound through its own binding's bind, from the view that carries
        // the include's ID.
        appBar = AppbarLayoutSimpleBinding.bind(find(rootView, R.id.appBar));
        searchBar = AppbarSearchLayoutBinding.bind(find(rootView, R.id.searchBar));
        listHeader = find(rootView, R.id.listHeader);
        progress = (ProgressBar) find(rootView, R.id.progress);
        carsList = (EndlessRecyclerView) find(rootView, R.id.carsList);
        emptyData = find(rootView, R.id.emptyData);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAdminCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and unattached. The cast needs the layout's root to be a
        // LinearLayout, or it throws ClassCastException.
        return new ActivityAdminCarSelectBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_admin_car_select, null, false));
    }

    /**
     * Throws naming the view when the layout lacks it.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the full name with package and id type, so the message says
            // which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
