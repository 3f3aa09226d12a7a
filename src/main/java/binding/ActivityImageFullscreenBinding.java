/*
 * Holds the views of an inflated activity_image_fullscreen tree: the image preview and three
 * TextViews acting as confirm, cancel and back. The constructor finds each one by id from the
 * root, once.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the activity_image_fullscreen layout: a photo with its confirm, cancel and back buttons.
 */
public class ActivityImageFullscreenBinding extends PlainBinding {

    public final ImageView imagePreview;
    /**
     * The three action controls are typed as TextView, so callers attach click listeners to text
     * views.
     */
    public final TextView confirmButton;
    public final TextView cancelButton;
    public final TextView backButton;

    public ActivityImageFullscreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imagePreview = root.findViewById(R.id.imagePreview);
        confirmButton = root.findViewById(R.id.confirmButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        backButton = root.findViewById(R.id.backButton);
    }

    public static ActivityImageFullscreenBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached; the caller places it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_image_fullscreen, null, false);
    }
}
