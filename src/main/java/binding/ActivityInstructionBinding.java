/*
 * Wraps an inflated activity_instruction tree. The constructor binds the included app bar and
 * finds the description text by id from the root, once.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.PlainAppBarBinding;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the activity_instruction layout: the app bar with the item's title, and its instruction.
 */
public class ActivityInstructionBinding extends PlainBinding {

    public final PlainAppBarBinding appBar;
    public final TextView description;

    public ActivityInstructionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The app bar comes in as an included layout, so its views are reached through
        // PlainAppBarBinding.
        appBar = PlainAppBarBinding.bind(root.findViewById(R.id.appBar));
        description = root.findViewById(R.id.description);
    }

    public static ActivityInstructionBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_instruction, null, false);
    }
}
