package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the booking_item layout: a booking of the list, its car and time. The views are found by id.
 */
public class BookingItemBinding extends PlainBinding {

    public final TextView carNumberText;
    public final TextView timeText;

    public BookingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        carNumberText = root.findViewById(R.id.carNumberText);
        timeText = root.findViewById(R.id.timeText);
    }
}
