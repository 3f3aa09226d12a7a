/*
 * Exposes the views of an inflated activity_edit_inspection tree. The constructor finds the app
 * bar, the container for the current item, its progress bar and the next button by id from the
 * root, once. The fields are final and fixed for the binding's lifetime.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.PlainAppBarBinding;
import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

/**
 * Binding of the activity_edit_inspection layout: the app bar, the current item's container with the progress, and
 * the next button.
 */
public class ActivityEditInspectionBinding extends PlainBinding {

    public final PlainAppBarBinding appBar;
    public final FrameLayout fragmentContainer;
    public final ProgressBar progressBar;
    public final Button nextButton;

    public ActivityEditInspectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The app bar is an included layout, so it is wrapped by PlainAppBarBinding.bind instead
        // of kept as a raw view.
        appBar = PlainAppBarBinding.bind(root.findViewById(R.id.appBar));
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
        progressBar = root.findViewById(R.id.progressBar);
        nextButton = root.findViewById(R.id.nextButton);
    }

    public static ActivityEditInspectionBinding inflate(LayoutInflater inflater) {
        // The tree is created detached, with no parent, so the caller decides where the root goes.
        return DataBindingUtil.inflate(inflater, R.layout.activity_edit_inspection, null, false);
    }
}
