/*
 * Builds a plain ViewBinding for activity_fuel_create without the data binding runtime. inflate
 * creates the tree, and the private constructor resolves every view from it once. The app bar and
 * search bar are wrapped in small holder classes that search only inside their own root. Nothing
 * else can construct the binding, so every instance comes from inflate.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.PagesBottomNavigation;

/** View binding of activity_fuel_create: the app bar, its search bar, the steps' host, the bottom bar and the no-driver state. */
public final class ActivityFuelCreateBinding implements ViewBinding {

    /**
     * Holder for the app bar's back button, search button and title. Because it searches from the
     * app bar's root, matching ids elsewhere in the layout are not picked up.
     */
    public static final class AppBar {
        public final View root;
        public final ImageView btnBack;
        public final ImageView btnSearch;
        public final TextView tvTitle;

        AppBar(View root) {
            this.root = root;
            btnBack = root.findViewById(R.id.btnBack);
            btnSearch = root.findViewById(R.id.btnSearch);
            tvTitle = root.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Holder for the search bar's clear and close buttons and its input, each looked up within the
     * search bar only.
     */
    public static final class SearchBar {
        public final View root;
        public final ImageView btnClear;
        public final ImageView btnClose;
        public final TextView searchInput;

        SearchBar(View root) {
            this.root = root;
            btnClear = root.findViewById(R.id.btnClear);
            btnClose = root.findViewById(R.id.btnClose);
            searchInput = root.findViewById(R.id.searchInput);
        }
    }

    private final View root;
    public final AppBar appBar;
    public final SearchBar searchBar;
    public final View navHostFragment;
    public final PagesBottomNavigation navigation;
    public final View noDriverL;
    public final LottieAnimationView noDriverAnim;
    public final Button btnSelectDriver;

    /**
     * Private, so inflate is the only way to obtain an instance; the root is stored for getRoot.
     */
    private ActivityFuelCreateBinding(View root) {
        this.root = root;
        // Each holder receives the root of its own part, and its lookups start from there.
        appBar = new AppBar(root.findViewById(R.id.appBar));
        searchBar = new SearchBar(root.findViewById(R.id.searchBar));
        navHostFragment = root.findViewById(R.id.navHostFragment);
        navigation = root.findViewById(R.id.navigation);
        noDriverL = root.findViewById(R.id.noDriverL);
        noDriverAnim = root.findViewById(R.id.noDriverAnim);
        btnSelectDriver = root.findViewById(R.id.btnSelectDriver);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityFuelCreateBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attach false returns the layout's own root, detached,
        // which the constructor then scans.
        return new ActivityFuelCreateBinding(inflater.inflate(R.layout.activity_fuel_create, null, false));
    }
}
