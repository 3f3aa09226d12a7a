/*
 * Maps the search bar's views. The public constructor runs mapBindings with the two ids, and the
 * private one casts slots 1 and 2 to the input field and the clear button. bind builds the binding
 * for a view already inflated from appbar_search_layout, using the default component.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/**
 * Binding of the appbar_search_layout layout: a search field with a button that clears it. The views are found by
 * id.
 */
public class AppbarSearchLayoutBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.searchInput, 1);
        viewsById.put(R.id.clearButton, 2);
    }

    public final EditText searchInput;
    public final ImageView clearButton;

    public AppbarSearchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the input at 1 and the clear button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private AppbarSearchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        searchInput = (EditText) bindings[1];
        clearButton = (ImageView) bindings[2];
    }

    public static AppbarSearchLayoutBinding bind(View view) {
        return (AppbarSearchLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.appbar_search_layout);
    }
}
