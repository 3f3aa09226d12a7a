/*
 * Binds a titled list section. mapBindings puts the RecyclerView and the view-all button into
 * slots 1 and 2 by id, and the private constructor casts them and writes the button's translated
 * word once.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;
import localisation.Strings;

/**
 * Binding of the data_list_title layout: a titled list with its view-all button.
 */
public class DataListTitleBinding extends PlainBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.recyclerView, 1);
        viewsById.put(R.id.viewAllButton, 2);
    }

    public final RecyclerView recyclerView;
    public final Button viewAllButton;

    public DataListTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsById));
    }

    private DataListTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        recyclerView = (RecyclerView) bindings[1];
        // The label is set only here and never refreshed. A layout without the viewAllButton id
        // would leave this slot null and make the setText below throw NullPointerException.
        viewAllButton = (Button) bindings[2];
        // The button's word, as a binding expression would give it.
        viewAllButton.setText(Strings.INSTANCE.get("view_all"));
    }
}
