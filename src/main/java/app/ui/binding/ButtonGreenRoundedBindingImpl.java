/*
 * Binds one title variable into the button's text view. setTitle, or setVariable with BR.title,
 * stores the value, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then writes the title when either bit
 * is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

public class ButtonGreenRoundedBindingImpl extends ButtonGreenRoundedBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;

    private final LinearLayout container;

    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsById = new SparseIntArray();
        // The card is found by the textInputs id and put in slot 2. Slot 1 is the tagged text view
        // and slot 0 the root LinearLayout.
        viewsById.put(R.id.textInputs, 2);
    }

    public ButtonGreenRoundedBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsById));
    }

    private ButtonGreenRoundedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextViewTranslatable) bindings[1],
                (CardView) bindings[2]);
        // All bits set marks the binding as pending until its first executeBindings.
        dirtyFlags = -1L;

        text.setTag(null);

        container = (LinearLayout) bindings[0];
        container.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared inside the lock, so a setTitle call made while
            // binding runs sets a fresh bit and leads to another pass.
            this.dirtyFlags = 0L;
        }

        title = this.title;

        // Mask 0x3 covers a title change (0x1) and invalidateAll (0x2). A null title is passed to
        // setText as it is.
        if ((dirtyFlags & 0x3L) != 0)
            text.setText(title);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the title id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
