/*
 * Binds the narrow signature form layout. mapBindings collects the root scroll view and seven
 * views by ID into an eight-slot array, and the private constructor hands them to the shared base
 * in the base's own order. The layout has no variables, so a binding pass only clears the single
 * dirty bit that invalidateAll sets, and setVariable refuses every variable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.custom.signature.SignatureView;

/**
 * Narrow signature form. It shares its base with the wide variant but has no guideline.
 */
public class SignatureFormNarrowBinding extends SignatureFormBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;

    private final ScrollView scrollRoot;

    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsById = new SparseIntArray();
        // These slot numbers differ from the wide variant. The constructor indices below must
        // match this map, not that one.
        viewsById.put(R.id.topLayout, 1);
        viewsById.put(R.id.textFormSign, 2);
        viewsById.put(R.id.commentText, 3);
        viewsById.put(R.id.signatureView, 4);
        viewsById.put(R.id.buttonClear, 5);
        viewsById.put(R.id.commentLayout, 6);
        viewsById.put(R.id.commentLabel, 7);
    }

    public SignatureFormNarrowBinding(DataBindingComponent bindingComponent, View view) {
        // The count 8 covers slot 0 for the root plus slots 1 to 7 from viewsById.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsById));
    }

    private SignatureFormNarrowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base's order, not slot order: the clear button (slot 5) comes
        // first, then the comment label, layout and text, a null, the signature view, the
        // form-sign text and the top layout (slot 1).
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[5],
                (TextViewTranslatable) bindings[7],
                (LinearLayout) bindings[6],
                (EditText) bindings[3],
                null,
                (SignatureView) bindings[4],
                (TextViewTranslatable) bindings[2],
                (LinearLayout) bindings[1]);
        // This is set after super() returns, and invalidateAll below then replaces the all-ones
        // value with 0x1.
        dirtyFlags = -1L;

        scrollRoot = (ScrollView) bindings[0];
        // The root is captured at slot 0, and its lookup tag is cleared once the view is held.
        scrollRoot.setTag(null);

        // setRootTag ties the root view back to this binding before invalidateAll schedules the
        // first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the pass only clears the flags, so
            // hasPendingBindings turns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first pass runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every ID is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
