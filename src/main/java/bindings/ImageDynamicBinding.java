package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the image_dynamic layout; no code reads its views yet.
 */
public class ImageDynamicBinding extends PlainBinding {

    public ImageDynamicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
