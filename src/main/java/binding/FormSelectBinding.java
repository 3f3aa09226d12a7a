package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.MultipleSelectBinding;
import com.lanmenia.app.R;

/** Binding of the form_select layout; its views are found by id. */
public class FormSelectBinding extends MultipleSelectBinding {
    public FormSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.title), root.findViewById(R.id.description),
                root.findViewById(R.id.optionsLayout));
    }
}
