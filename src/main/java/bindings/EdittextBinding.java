/*
 * Maps the edittext layout into fields: a label, the material TextInputLayout, its
 * TextInputEditText and an error text. The public constructor lets mapBindings fill a five-slot
 * array from viewsById, and the private one casts slots 1 to 4. inflate creates the layout and the
 * binding in one call.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.LayoutRes;

import com.lanmenia.app.R;

/**
 * Binding of the edittext layout, which EditText inflates into itself.
 * The views are found by id.
 */
public class EdittextBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.label, 1);
        viewsById.put(R.id.inputLayout, 2);
        viewsById.put(R.id.input, 3);
        viewsById.put(R.id.errorText, 4);
    }

    public final TextView label;
    public final TextInputLayout inputLayout;
    public final TextInputEditText input;
    public final TextView errorText;

    public EdittextBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, then label, inputLayout, input and errorText at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsById));
    }

    private EdittextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        label = (TextView) bindings[1];
        inputLayout = (TextInputLayout) bindings[2];
        // The view with id input must be a TextInputEditText in the layout, or this cast throws
        // ClassCastException.
        input = (TextInputEditText) bindings[3];
        errorText = (TextView) bindings[4];
    }

    public static EdittextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.EDITTEXT, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
