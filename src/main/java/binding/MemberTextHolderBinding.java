/*
 * Gathers a chat row's sender name and message views through mapBindings and a static table of id
 * and slot pairs, once, in the constructor.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.app.R;

/** Binding of the member_text_holder layout: another member's text message with the sender's name, found by id. */
public class MemberTextHolderBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.nameText, 1);
        viewsById.put(R.id.messageText, 2);
    }

    public final TextView nameText;
    public final TextView messageText;

    public MemberTextHolderBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the highest slot, 2, plus one. Adding a view means adding its id to
        // viewsById and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private MemberTextHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The casts throw ClassCastException if the layout puts a non-TextView under either id.
        nameText = (TextView) bindings[1];
        messageText = (TextView) bindings[2];
    }
}
