package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the distance_type_radio layout; no code reads its views yet.
 */
public class DistanceTypeRadioBinding extends PlainBinding {

    public DistanceTypeRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
