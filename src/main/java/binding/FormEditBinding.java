package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.TextBinding;
import com.lanmenia.app.R;

/** Binding of the form_edit layout; its views are found by id. */
public class FormEditBinding extends TextBinding {
    public FormEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.title), root.findViewById(R.id.input));
    }
}
