package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

/**
 * Binding of the chooser_value layout: a row with a title and the chosen value. The views are found by id.
 */
public class ChooserValueBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.title, 1);
        viewsById.put(R.id.value, 2);
    }

    public final TextView title;
    public final TextView value;

    public ChooserValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private ChooserValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        title = (TextView) bindings[1];
        value = (TextView) bindings[2];
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
