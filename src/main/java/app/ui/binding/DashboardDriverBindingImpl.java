/*
 * Finds the dashboard bar's views by id and passes them to DashboardDriverBinding, keeping only a
 * pending-binding flag of its own. It has no variables and no observed fields. invalidateAll sets
 * the flag and schedules a pass, and executeBindings just clears it. mapBindings fills a five-slot
 * array, with the root in slot 0 and slots 1 to 4 from the id table.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public class DashboardDriverBindingImpl extends DashboardDriverBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsById = new SparseIntArray();
        // The child with id container is slot 1. The root LinearLayout held in rootLayout is slot
        // 0; the two are different views.
        viewsById.put(R.id.container, 1);
        viewsById.put(R.id.buttonBarIcon, 2);
        viewsById.put(R.id.buttonBarText, 3);
        viewsById.put(R.id.buttonActionButton, 4);
    }

    public DashboardDriverBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsById));
    }

    private DashboardDriverBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order differs from the slot order: icon is slot 2, text slot 3, button slot
        // 4, and the container in slot 1 comes last.
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[2],
                (TextViewTranslatable) bindings[3],
                (Button) bindings[4],
                (LinearLayout) bindings[1]);
        // Set to all ones; invalidateAll, called just below, then overwrites it with 0x1.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared here; the views found by id are left as they are.
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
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
            if (dirtyFlags != 0) return true;
        }
        return false;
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
