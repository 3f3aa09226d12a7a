/*
 * Sets an image on the icon view from a string variable through ViewBindingAdapters.setImage.
 * setText stores the value, marks a bit and requests a pass. executeBindings then snapshots and
 * clears the flags under the lock and applies the current text if either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tracking.ViewBindingAdapters;

import com.lanmenia.app.BR;

/**
 * Sets the icon from one string through the tracking image adapter. With no id map, only tagged
 * views are collected: root and icon.
 */
public class ImageTextBindingImpl extends ImageTextBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;

    private final LinearLayout container;

    /**
     * Bit 0x1 means the text changed and 0x2 means a full rebind; the field starts at -1 until
     * invalidateAll sets 0x2.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsById = null;
    }

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsById));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1]);
        dirtyFlags = -1L;

        // Clears the icon's tag, which mapBindings read to place the icon in slot 1.
        icon.setTag(null);

        container = (LinearLayout) bindings[0];
        container.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // 0x1 marks a text change; 0x2 is the full-rebind bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setText during the pass sets a fresh
        // bit and gets its own pass.
        long dirtyFlags;
        String text;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The text is read outside the lock, so the latest value is applied even if it changed
        // after the snapshot.
        text = this.text;

        // Either bit applies the image, so a full rebind calls setImage even while text is still
        // null.
        if ((dirtyFlags & 0x3L) != 0)
            ViewBindingAdapters.setImage(icon, text);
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
        // Only BR.text is accepted; a non-String value fails the cast with a ClassCastException.
        if (BR.text == variableId) {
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
