/*
 * Builds the new client screen's binding through the slot array and adds one translated label.
 * mapBindings fills four slots: the root, the included toolbar binding, the name input and the
 * save button. The private constructor casts these into fields. Each time bindings execute,
 * executeBindings writes the localised save text onto the button.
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
 * Binding of the activity_new_client layout: the toolbar (an included binding at slot 1), the client-name input and
 * Save. The views are found by id; the layout binds the translated "save" word to Save.
 */
public class ActivityNewClientBinding extends PlainBinding {

    /**
     * Four slots: 0 root, 1 toolbar include, 2 name input, 3 save button.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        // The root, at index 0, includes appbar_light_selected_layout, whose binding fills slot 1.
        includedLayouts.setIncludes(0, new String[] {"appbar_light_selected_layout"}, new int[] {1},
                new int[] {R.layout.appbar_light_selected_layout});
        // The two plain views take slots 2 and 3, which the private constructor reads by the same
        // indexes.
        viewsById.put(R.id.clientNameInput, 2);
        viewsById.put(R.id.saveButton, 3);
    }

    public final AppbarLightSelectedLayoutBinding toolbar;
    public final EditText clientNameInput;
    public final Button saveButton;

    public ActivityNewClientBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsById));
    }

    private ActivityNewClientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbar = (AppbarLightSelectedLayoutBinding) bindings[1];
        clientNameInput = (EditText) bindings[2];
        saveButton = (Button) bindings[3];
        // Registers the toolbar's binding as contained in this one.
        setContainedBinding(toolbar);
    }

    public static ActivityNewClientBinding inflate(LayoutInflater inflater) {
        // Inflated detached; the caller attaches the root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_client, null, false);
    }

    @Override
    protected void executeBindings() {
        // Runs the parent's binding work first, so the label below is set after it.
        super.executeBindings();
        // The label is looked up again on every execution, so the button takes whatever text
        // Strings returns at that moment.
        saveButton.setText(Strings.INSTANCE.get("save"));
    }
}
