package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the car_item layout; no code reads its views yet.
 */
public class CarItemBinding2 extends PlainBinding {

    public CarItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
