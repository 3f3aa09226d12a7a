package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the damage_list_item layout: a damage's comment and, for a known damage, whether it is fixed.
 */
public class DamageListItemBinding extends PlainBinding {

    public final TextView title;
    public final CheckBox fixedCheck;

    public DamageListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        fixedCheck = root.findViewById(R.id.fixedCheck);
    }
}
