package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the row_distance_time layout, also the type of the row that DistanceTimeLayoutBinding includes; no code
 * reads its views yet.
 */
public class RowDistanceTimeBinding2 extends PlainBinding {

    public RowDistanceTimeBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
