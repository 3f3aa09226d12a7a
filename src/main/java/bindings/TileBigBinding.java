package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the tile_big layout; no code reads its views yet.
 */
public class TileBigBinding extends PlainBinding {

    public TileBigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
