/*
 * Maps a camera overlay layout that has no bindable variables. mapBindings fills six slots, with
 * the root RelativeLayout in slot 0 and the five ids in slots 1 to 5, and the constructor hands
 * them to the base class. The only state is mDirtyFlags: invalidateAll sets it to 0x1, and
 * executeBindings clears it without touching any view, so a rebind only resets the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class CameraOverlayBindingImpl extends CameraOverlayBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are slot indices in the array from mapBindings, not view ids; they must
        // stay unique and below the count of 6.
        sViewsWithIds.put(R.id.captureButton, 1);
        sViewsWithIds.put(R.id.dayNightButton, 2);
        sViewsWithIds.put(R.id.flashButton, 3);
        sViewsWithIds.put(R.id.imageIcon, 4);
        sViewsWithIds.put(R.id.viewFinder, 5);
    }

    public CameraOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CameraOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position in the base constructor's parameter order, which is why
        // slot 3 comes before slot 2.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (PreviewView) bindings[5]
        );
        // Dropping the root's layout tag before setRootTag lets the root point back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings, since the constructor's invalidateAll leaves
            // 0x1 set.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
