package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.PlainBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.R;

/**
 * Binding of the appbar_layout_simple layout: an app bar with a back button, a title (given as text or as a translation
 * key), a search button and an offline indicator.
 * The views are found by id.
 */
public class AppbarLayoutSimpleBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.backButton, 1);
        viewsById.put(R.id.title, 2);
        viewsById.put(R.id.searchButton, 3);
        viewsById.put(R.id.offlineIndicator, 4);
    }

    public final ImageView backButton;
    public final TextViewTranslatable title;
    public final ImageView searchButton;
    public final TextViewTranslatable offlineIndicator;

    public AppbarLayoutSimpleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsById));
    }

    private AppbarLayoutSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        backButton = (ImageView) bindings[1];
        title = (TextViewTranslatable) bindings[2];
        searchButton = (ImageView) bindings[3];
        offlineIndicator = (TextViewTranslatable) bindings[4];
    }

    /** The title view translates a key it is given. */
    public void setTitleKey(String titleKey) {
        title.setText(titleKey);
    }

    public static AppbarLayoutSimpleBinding bind(View view) {
        return (AppbarLayoutSimpleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.appbar_layout_simple);
    }
}
