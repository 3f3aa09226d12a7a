package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.FileBinding;
import com.lanmenia.app.R;

/** Binding of the form_file layout; its views are found by id. */
public class FormFileBinding extends FileBinding {
    public FormFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.container), root.findViewById(R.id.removeButton),
                root.findViewById(R.id.icon), root.findViewById(R.id.fileName));
    }
}
