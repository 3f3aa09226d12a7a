/*
 * Binds the trip-mode selector's two buttons by id and writes their translated labels each time
 * the bindings execute. The static inflate creates the layout and attaches it in one call.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TripModeButton;

import localisation.Strings;

/**
 * Binding of the dashboard_trip_mode layout: the work and private buttons, with their translated words.
 */
public class DashboardTripModeBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.workButton, 1);
        viewsById.put(R.id.privateButton, 2);
    }

    public final TripModeButton workButton;
    public final TripModeButton privateButton;

    public DashboardTripModeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private DashboardTripModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        workButton = (TripModeButton) bindings[1];
        privateButton = (TripModeButton) bindings[2];
    }

    public static DashboardTripModeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is true, so the inflated layout is added to the parent at once; the
        // result is the generic binding, cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.dashboard_trip_mode, parent, true);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // The labels are looked up again on every binding pass, after the base class's own work,
        // so a changed Strings result reaches the buttons at the next pass.
        workButton.setText(Strings.INSTANCE.get("work"));
        privateButton.setText(Strings.INSTANCE.get("private"));
    }
}
