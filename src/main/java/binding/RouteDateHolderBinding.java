package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;

/** Binding of the route_date_holder layout: the route page's row of a day's date. */
public class RouteDateHolderBinding extends PlainBinding {

    public final TextView dateText;

    public RouteDateHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dateText = (TextView) root;
    }
}
