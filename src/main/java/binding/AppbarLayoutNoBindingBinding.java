/*
 * Finds the title and back button by id in a three-slot array, with the root at 0, and hands both
 * to PlainAppBarBinding's constructor; nothing here binds values or overrides the binding pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.PlainAppBarBinding;
import com.lanmenia.app.R;

/** Binding of the appbar_layout_no_binding layout: an app bar with no bound title. The views are found by id. */
public class AppbarLayoutNoBindingBinding extends PlainAppBarBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.titleText, 1);
        viewsById.put(R.id.backButton, 2);
    }

    public AppbarLayoutNoBindingBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots must cover the highest id slot, the back button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private AppbarLayoutNoBindingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2]);
    }
}
