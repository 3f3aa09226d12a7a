package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the appbar_light_selected_layout layout: an app bar with a left icon, hidden until a screen shows it. */
public class AppbarLightSelectedLayoutBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.leftIcon, 1);
    }

    public final ImageView leftIcon;

    public AppbarLightSelectedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsById));
    }

    private AppbarLightSelectedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        leftIcon = (ImageView) bindings[1];
    }
}
