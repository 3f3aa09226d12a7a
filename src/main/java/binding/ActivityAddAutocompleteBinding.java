/*
 * Binds activity_add_autocomplete: mapBindings fills a four-slot array from the root, the included
 * toolbar layout and two IDs, and the constructor casts each slot to its field. The toolbar is
 * registered as a contained binding, so its rebind requests go through this one. Each binding pass
 * sets the text of Save from the Strings lookup.
 */
package binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

import localisation.Strings;

/**
 * Binding of the activity_add_autocomplete layout: the toolbar (an included binding at slot 1), the text of a route field and
 * Save. The views are found by id; the layout binds the translated "save" word to Save.
 */
public class ActivityAddAutocompleteBinding extends PlainBinding {

    private static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // Index 0 places the include under the root view in slot 0, and its binding lands in slot
        // 1. The name, slot and layout arrays must stay the same length and order.
        includedLayouts.setIncludes(0, new String[] {"appbar_light_selected_layout"}, new int[] {1},
                new int[] {R.layout.appbar_light_selected_layout});
        viewsById.put(R.id.input, 2);
        viewsById.put(R.id.saveButton, 3);
    }

    public final AppbarLightSelectedLayoutBinding toolbar;
    public final EditText input;
    public final Button saveButton;

    public ActivityAddAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsById));
    }

    private ActivityAddAutocompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 1 holds a binding object rather than a view, which is why it casts to the toolbar's
        // binding type.
        toolbar = (AppbarLightSelectedLayoutBinding) bindings[1];
        input = (EditText) bindings[2];
        saveButton = (Button) bindings[3];
        setContainedBinding(toolbar);
    }

    public static ActivityAddAutocompleteBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_autocomplete, null, false);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // This runs after the base pass, so on every pass the text of Save is set again from the
        // current Strings lookup.
        saveButton.setText(Strings.INSTANCE.get("save"));
    }
}
