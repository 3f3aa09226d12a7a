package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.ClientBinding;
import com.lanmenia.app.R;

/** Binding of the form_client layout; its views are found by id. */
public class FormClientBinding extends ClientBinding {
    public FormClientBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.title), root.findViewById(R.id.text));
    }
}
