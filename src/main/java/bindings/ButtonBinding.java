/*
 * Maps the button layout's views into fields and offers inflate to create the layout and its
 * binding in one call. Unlike most bindings here, slot 0 is read too: the root itself is stored as
 * card, so the layout's root element must be a CardView. The other five views come from viewsById
 * at slots 1 to 5.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;

/**
 * Binding of the button layout, which Button inflates into itself.
 * The root, slot 0, is card; the other views are found by id.
 */
public class ButtonBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.container, 1);
        viewsById.put(R.id.icon, 2);
        viewsById.put(R.id.cbButton, 3);
        viewsById.put(R.id.iconRight, 4);
        viewsById.put(R.id.progress, 5);
    }

    public final CardView card;
    public final FrameLayout container;
    public final ImageView icon;
    public final TextView cbButton;
    public final ImageView iconRight;
    public final ProgressBar progress;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root at 0 plus five ids. It must grow with any new id, since
        // the private constructor indexes the array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsById));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A root that is not a CardView makes this cast throw ClassCastException.
        card = (CardView) bindings[0];
        container = (FrameLayout) bindings[1];
        icon = (ImageView) bindings[2];
        cbButton = (TextView) bindings[3];
        iconRight = (ImageView) bindings[4];
        progress = (ProgressBar) bindings[5];
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The default component from DataBindingUtil is passed, so callers of inflate supply no
        // component themselves.
        return inflateInternal(inflater, LayoutRes.BUTTON, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
