package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the tile_simple layout; no code reads its views yet.
 */
public class TileSimpleBinding extends PlainBinding {

    public TileSimpleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
