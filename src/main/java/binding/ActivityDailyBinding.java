/*
 * Holds the views of an inflated activity_daily tree. The constructor finds the app bar, the
 * subtitle and the start button by id from the root once. Callers then read the final fields
 * instead of searching the tree again.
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
import com.lanmenia.ui.Button;

/**
 * Binding of the activity_daily layout: the app bar with the inspection's title, its subtitle and the start button.
 */
public class ActivityDailyBinding extends PlainBinding {

    public final PlainAppBarBinding appBar;
    public final TextView subtitle;
    public final Button startButton;

    public ActivityDailyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The app bar comes in as an included layout, so its inner views are exposed through
        // PlainAppBarBinding rather than as fields here.
        appBar = PlainAppBarBinding.bind(root.findViewById(R.id.appBar));
        subtitle = root.findViewById(R.id.subtitle);
        startButton = root.findViewById(R.id.startButton);
    }

    public static ActivityDailyBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the returned root still has to be placed by the caller.
        return DataBindingUtil.inflate(inflater, R.layout.activity_daily, null, false);
    }
}
