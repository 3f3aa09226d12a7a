/*
 * Wraps a car_sharing_place view tree. inflate builds the tree with no parent, and the private
 * constructor looks up each view once by id and keeps it in a public final field for callers to
 * fill. The app bar is a nested layout, so its view is handed to PlainAppBarBinding.bind instead
 * of being stored as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.util.ButtonAction;

/**
 * View binding of the car_sharing_place layout: the app bar, the booking's address, driver and ETA, the car's photo or
 * icon, and the call and message actions. The views are found by id.
 */
public final class CarSharingPlaceBinding implements ViewBinding {

    private final View root;
    public final PlainAppBarBinding appBar;
    public final TextView addressText;
    public final TextView driverNameText;
    public final TextView etaText;
    public final View photoView;
    public final ImageView photo;
    public final ImageView iconView;
    public final ButtonAction callAction;
    public final ButtonAction messageAction;

    private CarSharingPlaceBinding(View root) {
        this.root = root;
        appBar = PlainAppBarBinding.bind(root.findViewById(R.id.appBar));
        addressText = root.findViewById(R.id.addressText);
        driverNameText = root.findViewById(R.id.driverNameText);
        etaText = root.findViewById(R.id.etaText);
        photoView = root.findViewById(R.id.photoView);
        photo = root.findViewById(R.id.photo);
        iconView = root.findViewById(R.id.iconView);
        callAction = root.findViewById(R.id.callAction);
        messageAction = root.findViewById(R.id.messageAction);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the view passed to the constructor, which is the top of the inflated tree.
        return root;
    }

    public static CarSharingPlaceBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's root comes back unattached, so
        // the caller must add getRoot() to a parent itself.
        return new CarSharingPlaceBinding(inflater.inflate(R.layout.car_sharing_place, null, false));
    }
}
