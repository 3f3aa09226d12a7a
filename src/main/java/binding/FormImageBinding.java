package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.ImageBinding;
import com.lanmenia.app.R;

/** Binding of the form_image layout; its views are found by id. */
public class FormImageBinding extends ImageBinding {
    public FormImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.container), root.findViewById(R.id.removeButton),
                root.findViewById(R.id.image));
    }
}
