package binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lanmenia.ui.Button;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the fragment_open_carsharing layout: the home page's car sharing, the account's bookings and the new-booking button. The views are found by id.
 */
public class FragmentOpenCarsharingBinding extends PlainBinding {

    public final RecyclerView bookingsRecycler;
    public final Button newBookingButton;

    public FragmentOpenCarsharingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bookingsRecycler = root.findViewById(R.id.bookingsRecycler);
        newBookingButton = root.findViewById(R.id.newBookingButton);
    }
}
