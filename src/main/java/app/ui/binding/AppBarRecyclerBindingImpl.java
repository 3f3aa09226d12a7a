/*
 * Binds activity_navigation_app. The static tables tell ViewDataBinding.mapBindings that slot 1
 * holds the included appbar_layout binding and slot 2 the settingsRecyclerView, with slot 0 the
 * root RelativeLayout. State lives in mDirtyFlags, guarded by this: bit 0x2 means a full rebind
 * and bit 0x1 means the app bar reported a change. invalidateAll sets the flag and schedules a
 * rebind. executeBindings later clears the flags, sets the app bar's title key only on a full
 * rebind, and then runs the app bar's own pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;

/**
 * Binds activity_navigation_app, which includes appbar_layout as a nested binding whose title key is set
 * here.
 */
public class AppBarRecyclerBindingImpl extends AppBarRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mRootView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots match the count given to mapBindings: root, included app bar and recycler
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"appbar_layout"}
                , new int[]{1}
                , new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingsRecyclerView, 2);
    }

    public AppBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns an Object[3] indexed by the
        // slots declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.appBar);
        mRootView = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root in place of the tag used during mapping.
        mRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the title key.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this binding's monitor is not held while the nested binding
        // is queried; either pending source makes the result true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from the app bar is folded into the full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own bindings rerun alongside this one.
        appBar.invalidateAll();

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving during the body sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after only an app bar change the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // title key is left alone while the nested bindings below still run.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appBar.setTitleKey("settings_menu_navigation");
        }
        // Runs whichever bit was set, so the app bar's pending changes are applied on each pass of
        // this binding.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the single slot reserved by the count of 1 passed to the super
                // constructor.
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any change in the included app bar marks bit 0x1, so that this binding rebinds with it.
     */
    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        // Only BR._all counts; a change to a specific property returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
