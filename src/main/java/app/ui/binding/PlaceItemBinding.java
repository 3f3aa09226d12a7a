/*
 * View binding for a place list row that finds nine required child views under a ConstraintLayout
 * root. inflate builds the row view and passes it to bind, which looks up each child by id and
 * constructs the holder only when all are found; otherwise it throws with the resource name of the
 * first missing id. The holder keeps no state beyond the view references, so bind can also be
 * called on a row inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.PlaceStatusImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView dateText;
    public final ImageView alertIcon;
    public final TextView detailText;
    public final TextView nameText;
    public final PlaceStatusImageView placeStatus;
    public final TextView plateText;
    public final ImageView statusIcon;
    public final TextView timeText;
    public final ImageView typeIcon;

    /**
     * Parameters follow the lookup order in bind rather than the field order.
     */
    private PlaceItemBinding(ConstraintLayout rootView, ImageView statusIcon, TextView nameText, TextView plateText, ImageView typeIcon, TextView dateText, ImageView alertIcon, TextView detailText, PlaceStatusImageView placeStatus, TextView timeText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.alertIcon = alertIcon;
        this.detailText = detailText;
        this.nameText = nameText;
        this.placeStatus = placeStatus;
        this.plateText = plateText;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
        this.typeIcon = typeIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent's layout params are applied while the
        // view stays detached; it is added by hand when requested, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.place_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new view either way, so a layout missing a required id fails here.
        return bind(root);
    }

    public static PlaceItemBinding bind(View rootView) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id = R.id.statusIcon;
        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.statusIcon);
        if (statusIcon != null) {
            id = R.id.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameText);
            if (nameText != null) {
                id = R.id.plateText;
                TextView plateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.plateText);
                if (plateText != null) {
                    id = R.id.typeIcon;
                    ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.typeIcon);
                    if (typeIcon != null) {
                        id = R.id.dateText;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.dateText);
                        if (dateText != null) {
                            id = R.id.alertIcon;
                            ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.alertIcon);
                            if (alertIcon != null) {
                                id = R.id.detailText;
                                TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailText);
                                if (detailText != null) {
                                    id = R.id.placeStatus;
                                    PlaceStatusImageView placeStatus = (PlaceStatusImageView) ViewBindings.findChildViewById(rootView, R.id.placeStatus);
                                    if (placeStatus != null) {
                                        id = R.id.timeText;
                                        TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeText);
                                        if (timeText != null) {
                                            // All nine were found; the root must be a
                                            // ConstraintLayout, or this cast throws
                                            // ClassCastException.
                                            return new PlaceItemBinding((ConstraintLayout) rootView, statusIcon, nameText, plateText, typeIcon, dateText, alertIcon, detailText, placeStatus, timeText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view; nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
