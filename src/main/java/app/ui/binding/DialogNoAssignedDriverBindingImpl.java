/*
 * Concrete binding for a dialog layout whose title, message and confirm button are found by id and
 * handed to the base class. Construction maps four slots, clears the root's tag, marks the binding
 * dirty and requests a rebind. There is no variable or observable field, so setVariable refuses
 * every id, onFieldChange reports no change, and each binding pass only zeroes the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Id-only binding with no variables, so executeBindings only resets the flags.
 */
public class DialogNoAssignedDriverBindingImpl extends DialogNoAssignedDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mRootView;

    /**
     * -1 sets every bit, so the object reads as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the 4-element array. The constructor passes slot 3, 2, 1 to match the
        // base order confirmButton, messageView, titleView.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.messageView, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
    }

    /**
     * The 4 passed to mapBindings is the slot count: the root plus the three ids in sViewsWithIds.
     */
    public DialogNoAssignedDriverBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogNoAssignedDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextViewTranslatable) bindings[2]
                , (TextViewTranslatable) bindings[1]
        );
        mRootView = (RelativeLayout) bindings[0];
        // The root's tag served only for mapping. setRootTag then records this binding on the root
        // view.
        mRootView.setTag(null);
        setRootTag(root);
        // hasPendingBindings stays true from here until the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout does not use the variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }
}
