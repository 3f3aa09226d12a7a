/*
 * Looks up the additional-info views once, each by id under the given root, and keeps them in
 * final fields that are set in the constructor and never reassigned. Callers then read the seats,
 * transmission, car type and notes controls through these fields.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the fragment_additional_info layout: the seats, transmission, car type and notes of a new booking. The
 * views are found by id.
 */
public class FragmentAdditionalInfoBinding extends PlainBinding {

    /**
     * A field stays null when the root holds no view with that id, because findViewById returns
     * null.
     */
    public final TextView seatsLabel;
    public final Spinner seatsSpinner;
    /**
     * The group and its three buttons are each looked up from root rather than from the group, so
     * every id must be unique in the whole layout.
     */
    public final RadioGroup transmissionGroup;
    public final RadioButton anyTransmissionButton;
    public final RadioButton manualTransmissionButton;
    public final RadioButton automaticTransmissionButton;
    public final RecyclerView carTypeRecycler;
    public final EditText notesInput;

    public FragmentAdditionalInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById's return type is inferred from each field's declared type, so a view whose
        // class does not match its field fails here with ClassCastException.
        seatsLabel = root.findViewById(R.id.seatsLabel);
        seatsSpinner = root.findViewById(R.id.seatsSpinner);
        transmissionGroup = root.findViewById(R.id.transmissionGroup);
        anyTransmissionButton = root.findViewById(R.id.anyTransmissionButton);
        manualTransmissionButton = root.findViewById(R.id.manualTransmissionButton);
        automaticTransmissionButton = root.findViewById(R.id.automaticTransmissionButton);
        carTypeRecycler = root.findViewById(R.id.carTypeRecycler);
        notesInput = root.findViewById(R.id.notesInput);
    }
}
