/*
 * Binds a layout whose LinearLayout root holds one text view, found by id into slot 1 of a 2-slot
 * array. There are no variables or observed fields, so requesting a pass sets dirtyFlags to 0x1
 * and running the pass clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

/**
 * Binds no expressions. The text view is slot 1 and is found by its id.
 */
public class FragmentDashboardWorktimeTimeBindingImpl extends FragmentDashboardWorktimeTimeBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;

    private final LinearLayout container;

    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsById = new SparseIntArray();
        viewsById.put(R.id.text, 1);
    }

    public FragmentDashboardWorktimeTimeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsById));
    }

    private FragmentDashboardWorktimeTimeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[1]);
        // All bits stay set until invalidateAll below narrows them and schedules the first pass.
        dirtyFlags = -1L;

        container = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the binding marker that mapBindings used to find it.
        container.setTag(null);

        // Stores this binding on the root view so it can be found later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so hasPendingBindings reports false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, since there are none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
