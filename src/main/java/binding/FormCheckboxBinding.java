package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.CheckboxBinding;
import com.lanmenia.app.R;

/** Binding of the form_checkbox layout; its views are found by id. */
public class FormCheckboxBinding extends CheckboxBinding {
    public FormCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.title), root.findViewById(R.id.firstToggle),
                root.findViewById(R.id.secondToggle));
    }
}
