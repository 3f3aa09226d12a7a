/*
 * Binds the about screen's layout, which has no variables of its own: a root, an included app bar
 * and two texts found by id. The constructor maps the views once, registers the app bar as a
 * contained binding and marks everything dirty. After that, a rebind only clears this binding's
 * bits and runs the app bar's pending bindings, and a change the app bar reports sets a bit so
 * this binding rebinds too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the app bar included directly under the root, and 2 and
        // 3 are the two texts found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"appbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionText, 2);
        sViewsWithIds.put(R.id.versionText, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0, is the app bar; onFieldChange handles it.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.appBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No expressions are bound here, so the 0x2 bit needs no work of its own and is simply
        // cleared.
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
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
