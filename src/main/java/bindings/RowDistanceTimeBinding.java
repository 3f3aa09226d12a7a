package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the row_distance_time layout, also the type of the row that BookingItemFutureBindingImpl includes; no code
 * reads its views yet.
 */
public class RowDistanceTimeBinding extends PlainBinding {

    public RowDistanceTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
