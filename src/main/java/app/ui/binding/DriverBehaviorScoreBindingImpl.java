/*
 * Finds the progress bar and text view of the driver_behavior_score layout by id and passes them
 * to DriverBehaviorScoreBinding. With no variables or observed fields, the binding only tracks a
 * dirty flag. invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class DriverBehaviorScoreBindingImpl extends DriverBehaviorScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = null;
        VIEWS_BY_ID = new SparseIntArray();
        // Slot 0 is the root RelativeLayout. The ids place the progress bar in slot 1 and the text
        // view in slot 2, which matches the size 3 passed to mapBindings.
        VIEWS_BY_ID.put(R.id.progressBar, 1);
        VIEWS_BY_ID.put(R.id.textView, 2);
    }

    private final RelativeLayout root;

    /**
     * Every bit is set, so the binding counts as pending from creation; invalidateAll in the
     * constructor then sets it to 1.
     */
    private long dirtyFlags = -1;

    public DriverBehaviorScoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_BY_ID));
    }

    private DriverBehaviorScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[2]);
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
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
