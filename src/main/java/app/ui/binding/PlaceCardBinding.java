/*
 * Binds a place card layout whose root is a CardView, exposing its title, subtitle, three custom
 * buttons, two dividers, status and position images, icon and inner container as final fields.
 * inflate loads the layout detached and passes it to bind. bind looks up every child by id in a
 * fixed order and constructs the binding only when all eleven are found. The first missing view
 * stops the lookup and becomes a NullPointerException naming its resource, so callers get either a
 * complete binding or an exception, never a partial one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.CustomButton;
import com.lanmenia.app.custom.PlacePositionImageView;
import com.lanmenia.app.custom.PlaceStatusImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceCardBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView title;
    public final LinearLayout container;
    public final CustomButton primaryButton;
    public final TextView subtitle;
    public final View topDivider;
    public final View bottomDivider;
    public final CustomButton secondaryButton;
    public final PlacePositionImageView positionImage;
    public final CustomButton tertiaryButton;
    public final PlaceStatusImageView statusImage;
    public final ImageView icon;

    private PlaceCardBinding(@NonNull CardView rootView, @NonNull TextView title, @NonNull LinearLayout container, @NonNull CustomButton primaryButton, @NonNull TextView subtitle, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull CustomButton secondaryButton, @NonNull PlacePositionImageView positionImage, @NonNull CustomButton tertiaryButton, @NonNull PlaceStatusImageView statusImage, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.title = title;
        this.container = container;
        this.primaryButton = primaryButton;
        this.subtitle = subtitle;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.secondaryButton = secondaryButton;
        this.positionImage = positionImage;
        this.tertiaryButton = tertiaryButton;
        this.statusImage = statusImage;
        this.icon = icon;

    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;

    }

    @NonNull
    public static PlaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card itself instead of the parent, and bind needs
        // the card as its root. When attachToParent is true the parent must be non-null, because
        // the card is added by hand.
        View root = inflater.inflate(R.layout.place_card, parent, false);
        if (attachToParent) {
            parent.addView(root);

        }
        return bind(root);

    }

    @NonNull
    public static PlaceCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Each check breaks out of this labeled block on a null result, skipping the constructor
        // and leaving id set to the view that was not found. For example, if the title and
        // container exist but primaryButton does not, id ends as R.id.primaryButton.
        missingId: {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;

            }
            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;

            }
            id = R.id.primaryButton;
            CustomButton primaryButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;

            }
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;

            }
            id = R.id.topDivider;
            // Dividers are looked up as plain View, so any view type under these ids is accepted.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;

            }
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;

            }
            id = R.id.secondaryButton;
            CustomButton secondaryButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;

            }
            id = R.id.positionImage;
            PlacePositionImageView positionImage = (PlacePositionImageView) ViewBindings.findChildViewById(rootView, id);
            if (positionImage == null) {
                break missingId;

            }
            id = R.id.tertiaryButton;
            CustomButton tertiaryButton = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;

            }
            id = R.id.statusImage;
            PlaceStatusImageView statusImage = (PlaceStatusImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;

            }
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;

            }
            // The root is cast to CardView here, so binding a view whose root is another type
            // fails with a ClassCastException rather than the missing-view error.
            return new PlaceCardBinding((CardView) rootView, title, container, primaryButton, subtitle, topDivider, bottomDivider, secondaryButton, positionImage, tertiaryButton, statusImage, icon);

        }
        // getResourceName turns the numeric id into its package, type and entry name for the
        // message. An id with no matching resource would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
