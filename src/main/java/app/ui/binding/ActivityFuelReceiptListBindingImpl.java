/*
 * Binds the receipt list layout: it maps its eight view slots once, registers the included app bar
 * as a contained binding and gives the app bar its title. Bit 0x1 is set when the app bar reports
 * a change, and bit 0x2 is set by invalidateAll. Each executeBindings takes and clears the bits
 * under lock, sets the title only when 0x2 was among them, then runs the app bar's pending
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.util.EndlessRecyclerView;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;

public class ActivityFuelReceiptListBindingImpl extends ActivityFuelReceiptListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the app bar included under it, and slots 2 to 7 are the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"appbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.noReceiptsL, 4);
        sViewsWithIds.put(R.id.noReceiptsAnim, 5);
        sViewsWithIds.put(R.id.btnSelectDriver, 6);
        sViewsWithIds.put(R.id.fabNewReceipt, 7);
    }
    // views
    @NonNull
    private final RelativeLayout container;

    public ActivityFuelReceiptListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFuelReceiptListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow layout order, while the constructor takes the views in its own order,
        // so each cast picks its slot by index, e.g. the button from slot 6 and the list from slot
        // 3.
        super(bindingComponent, root, 1
                , (AppBarBinding) bindings[1]
                , (Button) bindings[6]
                , (FloatingActionButton) bindings[7]
                , (LottieAnimationView) bindings[5]
                , (View) bindings[4]
                , (ProgressBar) bindings[2]
                , (EndlessRecyclerView) bindings[3]
        );
        setContainedBinding(this.includedAppBar);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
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
        includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a bit set while this pass runs stays
            // in the field for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the bits are 0x2, so the first bind writes the title. A later app bar
        // change leaves only 0x1, and 0x1 & 0x2 = 0, so the title is not written again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includedAppBar.setTitle("receipts");
        }
        executeBindingsOn(this.includedAppBar);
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
                return onChangeIncludedAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any change in the included app bar marks bit 0x1, so that this binding rebinds with it.
     */
    private boolean onChangeIncludedAppBar(AppBarBinding includedAppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
