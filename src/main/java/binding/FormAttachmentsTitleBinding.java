package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.TitleBinding;
import com.lanmenia.app.R;

/** Binding of the form_attachments_title layout; its views are found by id. */
public class FormAttachmentsTitleBinding extends TitleBinding {
    public FormAttachmentsTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.title));
    }
}
