package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

/**
 * Binding of the item_list_left_icon layout, a list row: the left icon, title, value, unit and right icon, found by
 * id, with the row itself as root. The layout holds no settings-item content (contentBinding is null) and shows no
 * view of primaryText and secondaryText, which it only keeps.
 */
public class DetailBindingImpl extends DetailBinding {

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.leftIcon, 1);
        viewsById.put(R.id.titleText, 2);
        viewsById.put(R.id.valueText, 3);
        viewsById.put(R.id.unitText, 4);
        viewsById.put(R.id.rightIcon, 5);
    }

    private long dirtyFlags = -1L;

    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsById));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], null,
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[4]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
