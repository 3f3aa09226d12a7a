/*
 * Binds a workspace item layout with two variables, an image URL and a subtitle, to its views.
 * Each setter stores the value, sets its own dirty bit, notifies observers and requests a rebind;
 * executeBindings later takes and clears the bits under the lock and pushes only changed values,
 * the URL through ViewBindingAdapters.setImageUrl and the subtitle through TextBinder.setText.
 * invalidateAll sets a third bit that both checks accept, so a full pass rewrites both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.tracking.ViewBindingAdapters;
import bindingadapters.TextBinder;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;

public class WorkspaceItemBindingImpl extends WorkspaceItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workspaceLayout, 3);
        sViewsWithIds.put(R.id.imageLayout, 4);
        sViewsWithIds.put(R.id.imageCard, 5);
        // Only slots 3 to 6 are keyed by id; slots 0 to 2 are not in this map, and the constructor
        // clears their tags once mapBindings has filled them.
        sViewsWithIds.put(R.id.selectedIcon, 6);
    }
    // views
    @NonNull
    private final AppCompatImageView imageView;

    public WorkspaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkspaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (CardView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Kept as a private field rather than passed to the base constructor; only executeBindings
        // writes to it.
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is neither setter's bit but passes both masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6
                // = 0x4, so the first pass binds both image and subtitle.
                dirtyFlags = 0x4L;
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
            // Copying and clearing the flags inside the lock means a setter running during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After setImageUrl alone the flags are 0x1: 0x1 & 0x5 is nonzero so the image reloads,
        // while 0x1 & 0x6 is 0 so the subtitle is left as is.
        String imageUrl = this.imageUrl;
        String subtitle = this.subtitle;
        if ((dirtyFlags & 0x5L) != 0) {
            // imageView
            ViewBindingAdapters.setImageUrl(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // subtitleView
            TextBinder.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 marks the image URL; it is set under the same lock executeBindings clears
            // under.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        // requestRebind schedules executeBindings rather than running it now, so two setters in a
        // row can share one pass.
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast is unchecked: a non-String value for either id throws ClassCastException.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
