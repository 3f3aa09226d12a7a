/*
 * Wraps the light app bar. mapBindings fills six slots from the id table, and the private
 * constructor casts them to the bar's and the overlay's views. setTitle writes the bar title, and
 * bind attaches an already inflated view through the default binding component.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/**
 * Binding of the appbar_light_selected_layout layout: an app bar with a back button and a title, and an overlay over
 * it with its own title and a close button. The views are found by id.
 */
public class AppbarLightSelectedLayoutBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // Slots 1 and 2 belong to the bar and 3 to 5 to the overlay; 0 is the root.
        viewsById.put(R.id.backButton, 1);
        viewsById.put(R.id.titleText, 2);
        viewsById.put(R.id.overlay, 3);
        viewsById.put(R.id.title, 4);
        viewsById.put(R.id.overlayClose, 5);
    }

    public final ImageView backButton;
    public final TextView titleText;
    public final View overlay;
    public final TextView title;
    public final ImageView overlayClose;

    public AppbarLightSelectedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsById));
    }

    private AppbarLightSelectedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        backButton = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        overlay = (View) bindings[3];
        title = (TextView) bindings[4];
        overlayClose = (ImageView) bindings[5];
    }

    /**
     * Writes only the bar's titleText; the overlay's title field is left to callers.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public static AppbarLightSelectedLayoutBinding bind(View view) {
        // The layout id passed to bind selects which binding class is built, and the cast assumes
        // it is this one.
        return (AppbarLightSelectedLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.appbar_light_selected_layout);
    }
}
