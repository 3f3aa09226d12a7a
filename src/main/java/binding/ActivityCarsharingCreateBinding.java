package binding;

import android.view.View;
import app.ui.binding.PlainAppBarBinding;
import com.lanmenia.ui.PagesBottomNavigation;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the activity_carsharing_create layout: the app bar, the new-booking wizard's steps and their page navigation. The views are found by id.
 */
public class ActivityCarsharingCreateBinding extends PlainBinding {

    public final PlainAppBarBinding appBar;
    public final PagesBottomNavigation navigation;

    public ActivityCarsharingCreateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        appBar = PlainAppBarBinding.bind(root.findViewById(R.id.appBar));
        navigation = root.findViewById(R.id.navigation);
    }
}
