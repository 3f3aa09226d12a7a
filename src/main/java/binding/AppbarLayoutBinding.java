/*
 * Keeps the app bar title in step with two variables. setVariable or a setter stores a value, sets
 * its dirty bit and asks for a rebind. executeBindings later takes and clears all bits under the
 * lock and writes the text once. Construction maps the three slots, clears the binding tags, tags
 * the root with this binding and calls invalidateAll, so the first pass always writes the title.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AppBarBinding;
import bindingadapters.TextBinder;
import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Binds appbar_layout, the app bar that screens include. The title text shows the title key when one is set
 * (the text view translates it), else the title. Dirty bits: 0x1 title, 0x2 title key, 0x4 full invalidation.
 */
public class AppbarLayoutBinding extends AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnBack, 2);
    }
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll
     * narrows it to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public AppbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the title, found by its tag, and 2 the back button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextViewTranslatable) bindings[1]
                , (ImageView) bindings[2]
        );
        titleText.setTag(null);
        mRootView = (RelativeLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.titleKey == variableId) {
            setTitleKey((String) variable);
        } else {
            // An id this layout does not declare is refused with false, so the caller knows the
            // variable was not set.
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTitleKey(@Nullable String titleKey) {
        this.titleKey = titleKey;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleKey);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs during the pass leaves
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rewrites the text. With titleKey "k" and title "T" the view
            // gets "k"; with titleKey null it gets "T".
            TextBinder.setText(titleText, titleKey != null ? titleKey : title);
        }
    }
}
