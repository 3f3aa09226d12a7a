/*
 * Binds the form spinner layout to its base class: the public constructor has mapBindings collect
 * the root and three id-mapped views into a four-slot array, and the private one hands them on.
 * The layout has no variables, so invalidateAll only sets one dirty bit and requests a rebind, and
 * executeBindings merely clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import com.lanmenia.app.R;

public class FormSpinnerBindingImpl extends FormSpinnerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings fills; slot 0 is the root, so the 4
        // passed to mapBindings is these three views plus it.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.spinner, 3);
    }
    // views
    @NonNull
    private final LinearLayout container;

    public FormSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in its own order, not slot order: description is slot 2,
        // spinner slot 3, title slot 1. The 0 is the count of observed local fields, which matches
        // onFieldChange never tracking any.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatSpinner) bindings[3]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Stores this binding in the root's tag so it can be looked up from the view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1; any
     * nonzero value makes hasPendingBindings report true.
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
