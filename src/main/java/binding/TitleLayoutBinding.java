package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Binding of the title_layout layout: a page's title and the offline notice under it.
 */
public class TitleLayoutBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.titleText, 1);
        viewsById.put(R.id.offlineView, 2);
    }

    public final TextViewTranslatable titleText;
    public final View offlineView;

    public TitleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private TitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        titleText = (TextViewTranslatable) bindings[1];
        offlineView = (View) bindings[2];
    }

    /**
     * Shows the title, translated when it is a translation key.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }
}
