package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

import com.lanmenia.ui.Button;
import com.lanmenia.app.R;

/**
 * Binding of the fragment_saml_code layout: the code a QR code holds, and the button that signs in with it. The
 * views are found by id.
 */
public class FragmentSamlCodeBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.codeInput, 1);
        viewsById.put(R.id.confirmButton, 2);
    }

    public final EditText codeInput;
    public final Button confirmButton;

    public FragmentSamlCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private FragmentSamlCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        codeInput = (EditText) bindings[1];
        confirmButton = (Button) bindings[2];
    }
}
