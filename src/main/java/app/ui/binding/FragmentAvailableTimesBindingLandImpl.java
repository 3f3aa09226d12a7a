/*
 * Binds a second layout for the available-times screen. mapBindings fills a 7-slot array with the
 * root and six views found by id, and the private constructor casts them into the base fields.
 * There are no variables or observed fields, so the only state is mDirtyFlags: it is set when a
 * pass is requested and cleared when the pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.PagesBottomNavigation;

/**
 * Id-only binding for the same six ids as FragmentAvailableTimesBindingImpl. It has no variables, so
 * executeBindings just clears the flags.
 */
public class FragmentAvailableTimesBindingLandImpl extends FragmentAvailableTimesBinding  {

    /**
     * Null, so no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1; zero means no pass is
     * pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match FragmentAvailableTimesBindingImpl, and the constructor casts by them; keep both
        // in step when the layout changes.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.bottomNavigation, 3);
        sViewsWithIds.put(R.id.loadingGroup, 4);
        sViewsWithIds.put(R.id.loadingAnimation, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }

    public FragmentAvailableTimesBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 7 is the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAvailableTimesBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, with 0 observable fields.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[5]
                , (Group) bindings[4]
                , (PagesBottomNavigation) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextViewTranslatable) bindings[1]
                , (TextViewTranslatable) bindings[6]
        );
        mRootView = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root, which mapBindings used to find the layout.
        mRootView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a pass, so hasPendingBindings is true until it runs.
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
