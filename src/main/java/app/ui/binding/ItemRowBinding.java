/*
 * Binds an item row layout with no variables and no included layouts. The public constructor maps
 * the row into six slots through VIEWS_BY_ID, and the private one casts them for the base class
 * and keeps the root RelativeLayout. invalidateAll then schedules a rebind that does nothing but
 * clear dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRowBinding extends ItemRowBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.checkbox, 1);
        VIEWS_BY_ID.put(R.id.text, 2);
        VIEWS_BY_ID.put(R.id.extraText, 3);
        VIEWS_BY_ID.put(R.id.lastSeen, 4);
        VIEWS_BY_ID.put(R.id.description, 5);
    }

    private final RelativeLayout root;

    /**
     * Starts at -1, so every bit is set. invalidateAll in the constructor replaces it with 1, and
     * it stays 1 until executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public ItemRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_BY_ID));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: slots 3, 1, 4, 5 and
        // 2 give the extra text, checkbox, last seen, description and text.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextViewTranslatable) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
