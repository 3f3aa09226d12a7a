/*
 * Maps the button_small layout into fields: the root, at slot 0, is kept as card, and the view
 * with id cbButton is the only other field. inflate creates the layout and this binding together,
 * using DataBindingUtil's default component.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.lanmenia.app.R;

/**
 * Binding of the button_small layout, which ButtonSmall inflates into itself.
 * The root, slot 0, is card; the other views are found by id.
 */
public class ButtonSmallBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.cbButton, 1);
    }

    public final CardView card;
    public final TextView cbButton;

    public ButtonSmallBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for cbButton, the only id in viewsById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsById));
    }

    private ButtonSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The root element of button_small must be a CardView, or this cast throws
        // ClassCastException.
        card = (CardView) bindings[0];
        cbButton = (TextView) bindings[1];
    }

    public static ButtonSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutRes.BUTTON_SMALL, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
