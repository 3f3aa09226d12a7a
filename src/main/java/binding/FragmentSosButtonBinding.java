/*
 * Keeps the SOS card's views and writes a text model into its panic view. The constructor maps the
 * layout's ids into an array and builds the content binding from two of them. setModel stores the
 * string and calls invalidateAll, and executeBindings then copies it into the panic view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.SosContentBinding;
import bindings.PlainBinding;

import com.lanmenia.app.R;

/**
 * Binding of the fragment_sos_button layout, the home page's SOS child: its title and, in its content, the panic
 * button, which shows the variable model.
 */
public class FragmentSosButtonBinding extends PlainBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots start at 1.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.sosText, 1);
        viewsById.put(R.id.content, 2);
        viewsById.put(R.id.panic, 3);
    }

    public final TextView sosText;
    public final SosContentBinding content;
    private String model;

    public FragmentSosButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 is the highest slot, 3, plus one, so bindings[3] is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsById));
    }

    private FragmentSosButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        sosText = (TextView) bindings[1];
        content = new SosContentBinding((View) bindings[2], (TextView) bindings[3]);
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Before any setModel call the model is null, and a TextView shows a null text as empty.
        content.panic.setText(model);
    }
}
