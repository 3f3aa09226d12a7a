package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the fragment_carsharing_destination layout: the new booking's depot and its start and end time. The views are found by id.
 */
public class FragmentCarsharingDestinationBinding extends PlainBinding {

    public final Spinner depotSpinner;
    public final EditText fromInput;
    public final EditText toInput;

    public FragmentCarsharingDestinationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        depotSpinner = root.findViewById(R.id.depotSpinner);
        fromInput = root.findViewById(R.id.fromInput);
        toInput = root.findViewById(R.id.toInput);
    }
}
