package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the activity_image_fullscreen layout, whose views no code reads yet. */
public class ActivityImageFullscreenBinding extends PlainBinding {

    public ActivityImageFullscreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
