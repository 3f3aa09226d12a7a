/*
 * Binds a list screen whose ConstraintLayout root holds an included app bar, an optional
 * empty-state container, an endless recycler view and a progress bar. The public constructor maps
 * the view tree into five slots indexed by INCLUDES and VIEWS_BY_ID, and the private one passes
 * those slots to the base class. Rebinding runs on dirtyFlags: invalidateAll and app bar changes
 * set bits, and executeBindings clears them and forwards to the app bar. hasPendingBindings
 * reports pending work on either side.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.ui.util.EndlessRecyclerView;

public class AppBarListBinding extends AppBarListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        // Slot 0 is the root and declares one include, the app bar layout, which goes in slot 2.
        // VIEWS_BY_ID fills slots 1, 3 and 4, so every index stays below 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[]{"appbar_layout"},
                new int[]{2},
                new int[]{R.layout.appbar_layout});
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.emptyStateContainer, 1);
        VIEWS_BY_ID.put(R.id.recyclerView, 3);
        VIEWS_BY_ID.put(R.id.progressBar, 4);
    }

    private final ConstraintLayout root;

    private long dirtyFlags = -1;

    public AppBarListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_BY_ID));
    }

    private AppBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 is absent, emptyState is passed as null instead of binding a null view.
        super(bindingComponent, root, 1, (AppBarBinding) bindings[2], (bindings[1] != null) ? EmptyStateBinding.bind((View) bindings[1]) : null, (ProgressBar) bindings[4], (EndlessRecyclerView) bindings[3]);
        // The app bar becomes part of this binding. onFieldChange treats local field 0, the only
        // one declared by the count of 1, as this app bar.
        setContainedBinding(this.appBar);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any change in the included app bar marks bit 0x1, so that this binding rebinds with it.
     */
    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
