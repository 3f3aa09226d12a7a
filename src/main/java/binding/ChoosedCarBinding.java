package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.resources.LayoutRes;
import app.tracking.ViewBindingAdapters;
import bindings.ButtonSmallBinding;
import bindings.PlainBinding;

import com.lanmenia.app.R;

/**
 * Binding of the choosed_car layout: the card of the chosen one (the vehicle's driver), its icon given by name, its
 * name and detail, and its action (the button_small layout, included at slot 4). The views are found by id.
 */
public class ChoosedCarBinding extends PlainBinding {

    private static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[] {"button_small"}, new int[] {4},
                new int[] {LayoutRes.BUTTON_SMALL});
        viewsById.put(R.id.icon, 1);
        viewsById.put(R.id.nameText, 2);
        viewsById.put(R.id.detailText, 3);
    }

    public final AppCompatImageView icon;
    public final TextView nameText;
    public final TextView detailText;
    public final ButtonSmallBinding actionButton;

    public ChoosedCarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsById));
    }

    private ChoosedCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        icon = (AppCompatImageView) bindings[1];
        nameText = (TextView) bindings[2];
        detailText = (TextView) bindings[3];
        actionButton = (ButtonSmallBinding) bindings[4];
        setContainedBinding(actionButton);
    }

    public void setIconName(String iconName) {
        ViewBindingAdapters.setIcon(icon, iconName);
    }

    public void setActionText(String actionText) {
        actionButton.cbButton.setText(actionText);
    }
}
