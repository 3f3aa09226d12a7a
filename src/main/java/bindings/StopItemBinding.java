package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

/**
 * Binding of the stop_item layout: a stop of the new booking's route, its icon, address and connector lines.
 */
public class StopItemBinding extends PlainBinding {

    public final TextView address;
    public final ImageView icon;
    public final View topLine;
    public final View bottomLine;

    public StopItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        address = root.findViewById(R.id.address);
        icon = root.findViewById(R.id.icon);
        topLine = root.findViewById(R.id.topLine);
        bottomLine = root.findViewById(R.id.bottomLine);
    }
}
