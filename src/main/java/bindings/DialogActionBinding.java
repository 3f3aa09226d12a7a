/*
 * Maps the dialog_action layout's views into fields: a title, a description container with its
 * text, a progress bar, and the cancel and ok buttons. mapBindings walks the tree once and puts
 * each view whose id is in viewsById at its slot. The private constructor casts slots 1 to 6 into
 * the fields, and inflate builds the layout and the binding in one call.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

/**
 * Binding of the dialog_action layout, the view of ConfirmDialog.
 * The views are found by id.
 */
public class DialogActionBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.title, 1);
        viewsById.put(R.id.descriptionContainer, 2);
        viewsById.put(R.id.descriptionText, 3);
        viewsById.put(R.id.progress, 4);
        viewsById.put(R.id.cancel, 5);
        viewsById.put(R.id.ok, 6);
    }

    public final TextView title;
    public final LinearLayout descriptionContainer;
    public final TextView descriptionText;
    public final ProgressBar progress;
    public final Button cancel;
    public final Button ok;

    public DialogActionBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and six ids at 1 to 6. A seventh id would take slot 7 and need a
        // count of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsById));
    }

    private DialogActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        title = (TextView) bindings[1];
        descriptionContainer = (LinearLayout) bindings[2];
        descriptionText = (TextView) bindings[3];
        progress = (ProgressBar) bindings[4];
        // cancel and ok must be the app's own Button class in the layout, or these casts throw
        // ClassCastException.
        cancel = (Button) bindings[5];
        ok = (Button) bindings[6];
    }

    public static DialogActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.DIALOG_ACTION, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
