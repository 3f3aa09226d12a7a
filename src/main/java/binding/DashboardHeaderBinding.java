/*
 * Exposes the dashboard header's six views, with one setter for each piece of state. mapBindings
 * fills slots 1 to 6 by id and the private constructor casts them. Each setter then writes text,
 * visibility or a click listener straight onto its view, keeping no state between calls, while the
 * visibility of the whole header goes through the root view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding of the dashboard_header layout: the home page's header with the tracker's status, total km, signal
 * strength, alert, online state and the select-vehicle action, each set through its setter.
 */
public class DashboardHeaderBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.alertText, 1);
        viewsById.put(R.id.statusText, 2);
        viewsById.put(R.id.totalKmText, 3);
        viewsById.put(R.id.signalText, 4);
        viewsById.put(R.id.onlineText, 5);
        viewsById.put(R.id.selectVehicleText, 6);
    }

    public final TextView alertText;
    public final TextView statusText;
    public final TextView totalKmText;
    public final TextView signalText;
    public final TextViewTranslatable onlineText;
    public final TextViewTranslatable selectVehicleText;

    public DashboardHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsById));
    }

    private DashboardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        alertText = (TextView) bindings[1];
        statusText = (TextView) bindings[2];
        totalKmText = (TextView) bindings[3];
        signalText = (TextView) bindings[4];
        onlineText = (TextViewTranslatable) bindings[5];
        selectVehicleText = (TextViewTranslatable) bindings[6];
    }

    public void setAlert(String alert) {
        alertText.setText(alert);
        // Null and "" both hide the alert with GONE, so it takes no space; any other text shows
        // it.
        alertText.setVisibility(alert == null || alert.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The select-vehicle action shows once the vehicle's driver is known.
     */
    public void setDriverLoaded(boolean loaded) {
        selectVehicleText.setVisibility(loaded ? View.VISIBLE : View.GONE);
    }

    public void setConnected(boolean connected) {
        onlineText.setText(connected ? "online" : "offline");
    }

    /**
     * Shows the level (0 to 4) as filled bars.
     */
    public void setSignalStrength(int level) {
        // Clamps the level to 0..4 so the substrings below stay in range: level 6 gives 4, and
        // level -1 gives 0.
        int bars = Math.max(0, Math.min(4, level));
        // Takes bars characters from the first string and the rest from the second, so the text
        // always has four characters; level 2 gives two of the first kind, then two of the second.
        signalText.setText("\u25CF\u25CF\u25CF\u25CF".substring(0, bars) + "\u25CB\u25CB\u25CB\u25CB".substring(bars));
    }

    public void setStatusText(String text) {
        statusText.setText(text);
    }

    /**
     * The total km shows only while the tracker runs.
     */
    public void setServiceRunning(boolean running) {
        totalKmText.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    public void setTotalKm(float km) {
        // Locale.ROOT keeps the decimal point a dot whatever the device language, so 12.34f shows
        // as "12.3 km".
        totalKmText.setText(String.format(Locale.ROOT, "%.1f km", km));
    }

    public void setOpenSelectVehicle(Function0<Unit> open) {
        // Each call replaces the previous listener; the lambda discards the Unit that open
        // returns.
        selectVehicleText.setOnClickListener(view -> open.invoke());
    }

    /**
     * Read from the root, so this reports the visibility of the whole header, not of any single
     * child.
     */
    public int getVisibility() {
        return getRoot().getVisibility();
    }

    public void setVisibility(int visibility) {
        getRoot().setVisibility(visibility);
    }
}
