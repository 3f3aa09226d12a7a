package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlainBinding;
import com.lanmenia.ui.Button;
import com.lanmenia.app.R;

/** Binding of the fragment_form layout: the list of a form's rows, and the add-attachment button (shown by the form page). */
public class FragmentFormBinding extends PlainBinding {

    public final RecyclerView recyclerView;
    public final Button addAttachmentButton;

    public FragmentFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        addAttachmentButton = root.findViewById(R.id.addAttachmentButton);
    }

    public static FragmentFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_form, null, false);
    }
}
