/*
 * Binds the light app bar layout's one variable, text, into the value view. setText stores the
 * value, sets bit 0x1, notifies listeners of BR.text and asks for a rebind, and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits and writes the text through TextBinder when
 * either bit was set, so a null text is passed on too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.custom.TextViewTranslatable;

import bindingadapters.TextBinder;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;

public class AppbarLightLayoutBindingImpl extends AppbarLightLayoutBinding {

    /**
     * No included layouts: views are found only by id or by their binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
    }
    // views
    @NonNull
    private final LinearLayout container;

    public AppbarLightLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the value view, found by its binding tag rather than by
        // id, and 2 and 3 are the icon and title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppbarLightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextViewTranslatable) bindings[3]
            , (TextViewTranslatable) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // The 0x3 mask covers both bits. After setText the bits are 0x1, and 0x1 & 0x3 = 1, so the
        // text is written; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBinder.setText(this.valueView, text);
        }
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.text == variableId) {
            // The cast throws ClassCastException when the value is not a String.
            setText((String) variable);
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
