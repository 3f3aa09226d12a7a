/*
 * Maps the edit_text_generic layout's views into fields: a hint, the inner layout rootL, the edit
 * field, a trailing text, an error text and a counter. mapBindings fills a seven-slot array in one
 * walk of the view tree, and the private constructor casts slots 1 to 6. inflate creates the
 * layout and the binding together with DataBindingUtil's default component.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;

/**
 * Binding of the edit_text_generic layout, which EditTextGeneric inflates into itself.
 * The views are found by id.
 */
public class EditTextGenericBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.hintText, 1);
        // rootL is a child found by its id at slot 2, not the layout root, which sits in slot 0
        // and has no field.
        viewsById.put(R.id.rootL, 2);
        viewsById.put(R.id.edit, 3);
        viewsById.put(R.id.trailingText, 4);
        viewsById.put(R.id.errorText, 5);
        viewsById.put(R.id.counterText, 6);
    }

    public final TextView hintText;
    public final ConstraintLayout rootL;
    public final EditText edit;
    public final TextView trailingText;
    public final TextView errorText;
    public final TextView counterText;

    public EditTextGenericBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsById));
    }

    private EditTextGenericBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        hintText = (TextView) bindings[1];
        rootL = (ConstraintLayout) bindings[2];
        // edit is the Android EditText widget, unlike the app's own EditText used by other
        // bindings such as the login one.
        edit = (EditText) bindings[3];
        trailingText = (TextView) bindings[4];
        errorText = (TextView) bindings[5];
        counterText = (TextView) bindings[6];
    }

    public static EditTextGenericBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.EDIT_TEXT_GENERIC, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
