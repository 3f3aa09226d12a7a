package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the tile_vertical layout; no code reads its views yet.
 */
public class TileVerticalBinding extends PlainBinding {

    public TileVerticalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
