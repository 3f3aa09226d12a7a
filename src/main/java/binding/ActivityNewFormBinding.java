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
import com.lanmenia.ui.PagesBottomNavigation;

/**
 * Binding of the activity_new_form layout: the app bar (an included binding), the page container with its progress,
 * and the page navigation. The views are found by id.
 */
public class ActivityNewFormBinding extends PlainBinding {

    public final PlainAppBarBinding appBar;
    public final FrameLayout fragmentContainer;
    public final ProgressBar progressBar;
    public final PagesBottomNavigation navigation;

    public ActivityNewFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        appBar = PlainAppBarBinding.bind(root.findViewById(R.id.appBar));
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
        progressBar = root.findViewById(R.id.progressBar);
        navigation = root.findViewById(R.id.navigation);
    }

    public static ActivityNewFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_new_form, null, false);
    }
}
