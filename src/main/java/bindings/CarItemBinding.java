package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

/**
 * Binding of the car_item layout: a car of the vehicle list, its card, number, description and photo or icon.
 */
public class CarItemBinding extends PlainBinding {

    public final View card;
    public final TextView title;
    public final TextView description;
    public final View thumbLayout;
    public final ImageView thumb;
    public final ImageView icon;

    public CarItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        card = root.findViewById(R.id.card);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        thumbLayout = root.findViewById(R.id.thumbLayout);
        thumb = root.findViewById(R.id.thumb);
        icon = root.findViewById(R.id.icon);
    }
}
