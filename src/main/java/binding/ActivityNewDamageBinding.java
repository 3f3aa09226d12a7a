package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PlainAppBarBinding;
import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;
import com.lanmenia.app.custom.ButtonBar;

/**
 * Binding of the activity_new_damage layout: the app bar, the item's title, the comment, the attachment button and
 * list in a scroll view, and the save bar. The views are found by id.
 */
public class ActivityNewDamageBinding extends PlainBinding {

    public final PlainAppBarBinding appbar;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView commentLabel;
    public final EditText commentInput;
    public final Button addAttachmentButton;
    public final RecyclerView attachmentsRecycler;
    public final ButtonBar saveBar;

    public ActivityNewDamageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        appbar = PlainAppBarBinding.bind(root.findViewById(R.id.appbar));
        scrollView = root.findViewById(R.id.scrollView);
        // The app bar holds a titleText too: this one is the item's, in the scroll view.
        titleText = root.findViewById(R.id.scrollView).findViewById(R.id.titleText);
        commentLabel = root.findViewById(R.id.commentLabel);
        commentInput = root.findViewById(R.id.commentInput);
        addAttachmentButton = root.findViewById(R.id.addAttachmentButton);
        attachmentsRecycler = root.findViewById(R.id.attachmentsRecycler);
        saveBar = root.findViewById(R.id.saveBar);
    }

    public static ActivityNewDamageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_damage, null, false);
    }
}
