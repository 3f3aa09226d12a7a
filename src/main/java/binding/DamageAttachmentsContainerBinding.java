package binding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import bindings.PlainBinding;
import com.lanmenia.app.R;

/**
 * Binding of the damage_attachments_container layout: the button that adds a damage, its text the section's title.
 */
public class DamageAttachmentsContainerBinding extends PlainBinding {

    public final Button addDamageButton;

    public DamageAttachmentsContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        addDamageButton = root.findViewById(R.id.addDamageButton);
    }

    public void setTitle(String title) {
        addDamageButton.setText(title);
    }
}
