/*
 * Collects the views of an inflated activity_distance_change_type tree. The constructor looks up
 * the three distance radios, the custom distance input and the save button by id from the root,
 * once. The fields are final, so each binding stays tied to the one tree it was built from.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.PlainBinding;
import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

/**
 * Binding of the activity_distance_change_type layout: a route's tracked, directions' and custom distances to choose
 * from, the custom distance's input and Save.
 */
public class ActivityDistanceChangeTypeBinding extends PlainBinding {

    public final RadioButton trackedRadio;
    public final RadioButton googleRadio;
    public final RadioButton customRadio;
    public final EditText customDistance;
    public final Button saveButton;

    public ActivityDistanceChangeTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup searches the whole tree from the root, so every id here must be unique
        // within the layout.
        trackedRadio = root.findViewById(R.id.trackedRadio);
        googleRadio = root.findViewById(R.id.googleRadio);
        customRadio = root.findViewById(R.id.customRadio);
        customDistance = root.findViewById(R.id.customDistance);
        saveButton = root.findViewById(R.id.saveButton);
    }

    public static ActivityDistanceChangeTypeBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and is not attached; the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_distance_change_type, null, false);
    }
}
