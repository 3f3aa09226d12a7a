/*
 * Binds the route header's two trip-mode buttons and, under each, a stats block with a count and a
 * distance. The constructor finds every view by id, and executeBindings refreshes the button
 * labels from the localised strings each time the bindings run.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TripModeButton;

import localisation.Strings;

/**
 * Binding of the fragment_route_header layout: the work and private buttons and, under each, its count and distance.
 */
public class FragmentRouteHeaderBinding extends PlainBinding {

    /** A count and a distance. */
    public static class Stats {
        /**
         * The stats block's own view; the two texts below are looked up inside it.
         */
        public final View root;
        public final TextView countText;
        public final TextView distanceText;

        /**
         * Searching from this block's root lets the work and private blocks share the countText
         * and distanceText ids and still find their own views.
         */
        Stats(View root) {
            this.root = root;
            countText = root.findViewById(R.id.countText);
            distanceText = root.findViewById(R.id.distanceText);
        }
    }

    public final TripModeButton workButton;
    public final TripModeButton privateButton;
    public final Stats workStats;
    public final Stats privateStats;

    public FragmentRouteHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        workButton = root.findViewById(R.id.workButton);
        privateButton = root.findViewById(R.id.privateButton);
        // A missing workStats or privateStats id passes null here, and the Stats constructor then
        // throws NullPointerException.
        workStats = new Stats(root.findViewById(R.id.workStats));
        privateStats = new Stats(root.findViewById(R.id.privateStats));
    }

    /**
     * Runs after the superclass's own bindings, so the labels are written last.
     */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        // The label texts come from Strings under the keys "work" and "private" and replace any
        // text set elsewhere each time bindings run.
        workButton.setText(Strings.INSTANCE.get("work"));
        privateButton.setText(Strings.INSTANCE.get("private"));
    }
}
