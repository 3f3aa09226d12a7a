/*
 * Binds the activity_saml layout, which has no variables. Slot 0 is the root, slot 1 an included
 * app bar, and slot 2 the fragment container found by id. The app bar is the one observed field,
 * id 0: a change in it sets bit 0x1, and invalidateAll sets 0x2. executeBindings only clears the
 * bits and runs the app bar's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;

public class ActivitySamlBindingImpl extends ActivitySamlBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(
                0,
                new String[]{"appbar_layout_no_binding"},
                new int[]{1},
                new int[]{R.layout.appbar_layout_no_binding}
        );
        viewsById = new SparseIntArray();
        viewsById.put(R.id.fragment_container, 2);
    }

    public ActivitySamlBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsById));
    }

    private ActivitySamlBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (PlainAppBarBinding) bindings[1],
                (FragmentContainerView) bindings[2]);
        // Every bit is set here, then invalidateAll below narrows them to 0x2.
        dirtyFlags = -1L;

        // Ties the app bar's rebinds to this binding, so executeBindingsOn can run them.
        setContainedBinding(appBarLayout);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the app bar counts as pending here, because executeBindings runs it.
        if (appBarLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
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
                return onChangeAppBarLayout((PlainAppBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any change in the included app bar marks bit 0x1, so that this binding rebinds with it.
     */
    private boolean onChangeAppBarLayout(PlainAppBarBinding appBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
