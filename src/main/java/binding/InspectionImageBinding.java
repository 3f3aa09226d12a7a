package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the inspection_image layout: an attached image with its name and delete button.
 */
public class InspectionImageBinding extends PlainBinding {

    public final ImageView image;
    public final TextView name;
    public final ImageView deleteButton;

    public InspectionImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.image);
        name = root.findViewById(R.id.name);
        deleteButton = root.findViewById(R.id.deleteButton);
    }
}
