package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;
import localisation.Strings;

/**
 * Binding of the dashboard_tracker_status layout: the home page's shift badge with its button.
 */
public class DashboardTrackerStatusBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.shiftButton, 1);
    }

    public final Button button;

    public DashboardTrackerStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsById));
    }

    private DashboardTrackerStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        button = (Button) bindings[1];
        // The button's word, as a binding expression would give it.
        button.setText(Strings.INSTANCE.get("dashboard_shift"));
    }
}
