/*
 * Finds the dialog's two columns by id and hands them to DialogEnablePrivateRoutesBinding, keeping
 * the root RelativeLayout in a private field. The binding has no variables or observed fields. Its
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanmenia.app.R;

public class DialogEnablePrivateRoutesBindingImpl extends DialogEnablePrivateRoutesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rightColumn goes in slot 1 and leftColumn in slot 2. The constructor passes slot 2 first
        // because the superclass takes the left column first.
        sViewsWithIds.put(R.id.rightColumn, 1);
        sViewsWithIds.put(R.id.leftColumn, 2);
    }
    // views
    @NonNull
    private final RelativeLayout container;

    public DialogEnablePrivateRoutesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogEnablePrivateRoutesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Although it is declared after the constructors, this field initializer runs before their
     * bodies. The field is therefore all ones until invalidateAll in the constructor sets it to
     * 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
