/*
 * Holds the forms page's list and new-form button, both found by id when the binding is built. The
 * static inflate creates a detached view and returns it as this binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

/** Binding of the fragment_forms layout: the list of filled forms and the new-form button. */
public class FragmentFormsBinding extends PlainBinding {

    public final RecyclerView recyclerView;
    public final Button newFormButton;

    /**
     * Either field is null if the layout lacks its id.
     */
    public FragmentFormsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        newFormButton = root.findViewById(R.id.newFormButton);
    }

    /**
     * A null parent with attach false leaves the view unattached and drops the root's XML layout
     * params, so the caller must place the returned root itself.
     */
    public static FragmentFormsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forms, null, false);
    }
}
