/*
 * Holds the views of the activity_add_project layout, each found by ID once when the binding is
 * built. The app bar, search bar and edit block go into nested holders that search only inside
 * their own root view. inflate creates the root with no parent and unattached, so the caller must
 * set it as the content view, and a parent's layout parameters are not applied. findViewById gives
 * null for an ID the layout lacks, so a missing view leaves a null field. If a nested holder's
 * root is missing, construction fails with a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.util.EndlessRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the project picker (activity_add_project): the app bar and its search bar, the projects, their
 * empty state and progress, Add with the new project's title block, and Save.
 */
public final class ActivityAddProjectBinding implements ViewBinding {

    private final View root;
    public final AppBar appbar;
    public final SearchBar searchBar;
    public final TextView chooseProjectsText;
    public final Button addButton;
    public final EditLayout editLayout;
    public final View progress;
    public final LottieAnimationView emptyClients;
    public final EndlessRecyclerView recyclerView;
    public final ButtonWithBG saveBar;

    /**
     * Lookups run in field order. Each nested holder searches its own root, so IDs such as title
     * or closeButton are resolved inside that block and not across the whole screen.
     */
    private ActivityAddProjectBinding(@NonNull View root) {
        this.root = root;
        appbar = new AppBar(root.findViewById(R.id.appbar));
        searchBar = new SearchBar(root.findViewById(R.id.searchBar));
        chooseProjectsText = root.findViewById(R.id.chooseProjectsText);
        addButton = root.findViewById(R.id.addButton);
        editLayout = new EditLayout(root.findViewById(R.id.editLayout));
        progress = root.findViewById(R.id.progress);
        emptyClients = root.findViewById(R.id.emptyClients);
        recyclerView = root.findViewById(R.id.recyclerView);
        saveBar = root.findViewById(R.id.saveBar);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityAddProjectBinding(inflater.inflate(R.layout.activity_add_project, null, false));
    }

    public static final class AppBar {
        public final View root;
        public final View backButton;
        public final View searchButton;
        /**
         * Private, so setTitle is the way to change the app bar's title from outside.
         */
        private final TextView title;

        /**
         * The outer binding builds it from the view with the appbar ID.
         */
        AppBar(View root) {
            this.root = root;
            backButton = root.findViewById(R.id.backButton);
            searchButton = root.findViewById(R.id.searchButton);
            title = root.findViewById(R.id.title);
        }

        public void setTitle(String text) {
            title.setText(text);
        }
    }

    public static final class SearchBar {
        public final View root;
        public final EditText searchInput;
        public final View closeButton;

        SearchBar(View root) {
            this.root = root;
            searchInput = root.findViewById(R.id.searchInput);
            closeButton = root.findViewById(R.id.closeButton);
        }
    }

    /**
     * The new project's title block: its label, the title input, the counter and Cancel.
     */
    public static final class EditLayout {
        public final View root;
        public final TextView titleLabel;
        public final EditText titleInput;
        public final TextView counter;
        public final View cancelButton;

        EditLayout(View root) {
            this.root = root;
            titleLabel = root.findViewById(R.id.titleLabel);
            titleInput = root.findViewById(R.id.titleInput);
            counter = root.findViewById(R.id.counter);
            cancelButton = root.findViewById(R.id.cancelButton);
        }
    }
}
