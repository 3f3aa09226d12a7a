/*
 * Concrete data binding for a wide signature form layout that has no includes, variables or
 * observed fields. mapBindings fills a nine-slot array from the id table, slot 0 being the root,
 * and the constructor hands slots 1 to 8 to the superclass. dirtyFlags tracks whether a pass is
 * pending; executeBindings just clears it, as there are no expressions to evaluate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.custom.signature.SignatureView;

public class SignatureFormWideBinding extends SignatureFormBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;

    private final ConstraintLayout container;

    private long dirtyFlags;

    static {
        // No included layouts, so mapBindings fills slots by id alone.
        includedLayouts = null;
        viewsById = new SparseIntArray();
        viewsById.put(R.id.guideline50, 1);
        viewsById.put(R.id.signatureView, 2);
        viewsById.put(R.id.topLayout, 3);
        viewsById.put(R.id.textFormSign, 4);
        viewsById.put(R.id.commentText, 5);
        viewsById.put(R.id.buttonClear, 6);
        viewsById.put(R.id.commentLayout, 7);
        viewsById.put(R.id.commentLabel, 8);
    }

    public SignatureFormWideBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewsById));
    }

    private SignatureFormWideBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which returns false for every change; slots
        // are passed in the superclass parameter order, not index order, so bindings[6] goes
        // first.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[6],
                (TextViewTranslatable) bindings[8],
                (LinearLayout) bindings[7],
                (EditText) bindings[5],
                (Guideline) bindings[1],
                (SignatureView) bindings[2],
                (TextViewTranslatable) bindings[4],
                (LinearLayout) bindings[3]);
        dirtyFlags = -1L;

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        // Stores this binding on the root view, then invalidateAll schedules the first pass.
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
            // Only this binding's own flags matter; there are no included bindings to ask.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
