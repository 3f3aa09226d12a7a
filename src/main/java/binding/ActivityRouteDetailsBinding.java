package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.DashboardTripMode;
import com.lanmenia.ui.ButtonWithBG;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import localisation.Strings;
import routes.Route;

/**
 * Binding of the activity_route_details layout: the map (a fragment) under the sliding panel with the route's date,
 * start and end points, name, type and distance, the distance card, the trip mode, the route fields and Save. The
 * views are found by id, those of each part within it.
 */
public class ActivityRouteDetailsBinding extends PlainBinding {

    /** A start or end point: its badge, icon and number, its title and subtitle. */
    public static class Point {
        public final View root;
        public final View badge;
        public final ImageView icon;
        public final TextView counter;
        public final TextView title;
        public final TextView subtitle;

        Point(View root) {
            this.root = root;
            badge = root.findViewById(R.id.badge);
            icon = root.findViewById(R.id.icon);
            counter = root.findViewById(R.id.counter);
            title = root.findViewById(R.id.title);
            subtitle = root.findViewById(R.id.subtitle);
        }
    }

    /** The route's name, type and distance. */
    public static class Summary {
        public final TextView routeName;
        public final TextView distanceText;
        private final TextView routeType;

        Summary(View root) {
            routeName = root.findViewById(R.id.routeName);
            distanceText = root.findViewById(R.id.distanceText);
            routeType = root.findViewById(R.id.routeType);
        }

        public void bindRouteType(Route.RouteType type) {
            routeType.setText(type == null ? "" : Strings.INSTANCE.get(type == Route.RouteType.PRIVATE ? "private" : "work"));
        }
    }

    public static class RouteInfo {
        public final Point startPoint;
        public final Point endPoint;
        public final Summary summary;

        RouteInfo(View root) {
            startPoint = new Point(root.findViewById(R.id.startPoint));
            endPoint = new Point(root.findViewById(R.id.endPoint));
            summary = new Summary(root.findViewById(R.id.summary));
        }
    }

    /** A distance and its label; the summary row adds the source's indicator and card. */
    public static class DistanceRow {
        public final View root;
        public final TextView distanceValue;
        public final TextView distanceLabel;
        public final View indicator;
        public final TextView sourceLabel;
        public final CardView sourceCard;

        DistanceRow(View root) {
            this.root = root;
            distanceValue = root.findViewById(R.id.distanceValue);
            distanceLabel = root.findViewById(R.id.distanceLabel);
            indicator = root.findViewById(R.id.indicator);
            sourceLabel = root.findViewById(R.id.sourceLabel);
            sourceCard = root.findViewById(R.id.sourceCard);
        }
    }

    /** The tracked distance and, when another source is chosen, that distance; a tap changes the choice. */
    public static class DistanceCard {
        public final View distanceButton;
        public final DistanceRow distanceRow;
        public final DistanceRow summaryRow;

        DistanceCard(View root) {
            distanceButton = root;
            distanceRow = new DistanceRow(root.findViewById(R.id.distanceRow));
            summaryRow = new DistanceRow(root.findViewById(R.id.summaryRow));
        }
    }

    public static class Header {
        public final TextView title;

        Header(View root) {
            title = root.findViewById(R.id.title);
        }
    }

    public final ImageView backButton;
    public final SlidingUpPanelLayout panel;
    public final Header header;
    public final RouteInfo routeInfo;
    public final DistanceCard distanceCard;
    public final DashboardTripMode tripMode;
    public final RecyclerView routeFields;
    public final ButtonWithBG saveButton;

    public ActivityRouteDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        panel = root.findViewById(R.id.panel);
        header = new Header(root.findViewById(R.id.header));
        routeInfo = new RouteInfo(root);
        distanceCard = new DistanceCard(root.findViewById(R.id.distanceButton));
        tripMode = root.findViewById(R.id.tripMode);
        routeFields = root.findViewById(R.id.routeFields);
        saveButton = root.findViewById(R.id.saveButton);
    }

    public static ActivityRouteDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_route_details, null, false);
    }
}
