package binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the damage_list_item_empty layout: the notice that the item has no damages.
 */
public class DamageListItemEmptyBinding extends PlainBinding {

    public final TextView text;

    public DamageListItemEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        text = root.findViewById(R.id.text);
    }
}
