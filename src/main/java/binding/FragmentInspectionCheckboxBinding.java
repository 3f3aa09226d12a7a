/*
 * Looks up the inspection item's views by id under one root and keeps them in final fields for the
 * inspection page to read. The damage section is a nested binding rather than a plain view, so it
 * is built with DataBindingUtil.bind over the view with that id. The other fields are set directly
 * by findViewById.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.Switcher;

/**
 * Binding of the fragment_inspection_checkbox layout: an inspection item's title, instruction link, pass/fail
 * switcher, comment, attachment button, new-damage section and list, in a scroll view. The views are found by id.
 */
public class FragmentInspectionCheckboxBinding extends PlainBinding {

    /**
     * Each field is null if its id is missing from the layout, except damageSection, whose bind
     * call receives that null.
     */
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final TextView instructionView;
    public final Switcher switcher;
    public final EditText commentInput;
    public final Button addAttachmentButton;
    /**
     * Typed as the nested layout's binding, so callers reach the section's own views through it
     * rather than through this class.
     */
    public final DamageAttachmentsContainerBinding damageSection;
    public final RecyclerView recyclerView;

    public FragmentInspectionCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        scrollView = root.findViewById(R.id.scrollView);
        titleView = root.findViewById(R.id.titleView);
        instructionView = root.findViewById(R.id.instructionView);
        switcher = root.findViewById(R.id.switcher);
        commentInput = root.findViewById(R.id.commentInput);
        addAttachmentButton = root.findViewById(R.id.addAttachmentButton);
        // The view found under damageSection must come from a data-binding layout for bind to
        // return its binding.
        damageSection = DataBindingUtil.bind(root.findViewById(R.id.damageSection));
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
