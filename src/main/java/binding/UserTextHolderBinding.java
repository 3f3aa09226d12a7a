/*
 * Maps the user_text_holder layout's views into fields. The public constructor has mapBindings
 * walk the view tree once into a two-slot array, and the private constructor copies slot 1 into
 * messageText.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the user_text_holder layout: a text message the signed-in user sent, found by id. */
public class UserTextHolderBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // Slot 0 is left for the root, so the message text takes slot 1 and the slot count passed
        // below is 2.
        viewsById.put(R.id.messageText, 1);
    }

    public final TextView messageText;

    public UserTextHolderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsById));
    }

    private UserTextHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        messageText = (TextView) bindings[1];
    }
}
