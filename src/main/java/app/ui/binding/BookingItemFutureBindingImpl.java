/*
 * Maps the views of a row layout into the fields of BookingItemFutureBinding and drives the
 * row_distance_time binding that the row includes. The static tables tell mapBindings which slot
 * gets each view: slot 2 holds the included binding and slots 3 to 13 hold views found by id. The
 * constructor clears the binding tags, links the included binding and calls invalidateAll. That
 * call marks both this binding and the included row dirty and schedules a rebind. No variables are
 * bound here, so executeBindings only clears the flags and runs the included row's pending
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.RowDistanceTimeBinding;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

public class BookingItemFutureBindingImpl extends BookingItemFutureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1 is the LinearLayout that holds the include, and the binding of the included
        // row_distance_time layout goes into slot 2.
        INCLUDES.setIncludes(1,
                new String[]{"row_distance_time"},
                new int[]{2},
                new int[]{R.layout.row_distance_time});
        // These views carry no binding tags and are found by id. Their slots go to the superclass
        // constructor by index: for example, barrierButton in slot 5 becomes its first view
        // argument.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.parkingTime, 3);
        VIEWS_BY_ID.put(R.id.barrier, 4);
        VIEWS_BY_ID.put(R.id.barrierButton, 5);
        VIEWS_BY_ID.put(R.id.engineStatusContainer, 6);
        VIEWS_BY_ID.put(R.id.engineStatusIcon, 7);
        VIEWS_BY_ID.put(R.id.distanceTimeButton, 8);
        VIEWS_BY_ID.put(R.id.distanceTime, 9);
        VIEWS_BY_ID.put(R.id.peopleCounterContainer, 10);
        VIEWS_BY_ID.put(R.id.recICon, 11);
        VIEWS_BY_ID.put(R.id.recBtn, 12);
        VIEWS_BY_ID.put(R.id.lastSeen, 13);
    }

    private final RelativeLayout root;
    /**
     * All bits set makes the binding count as pending from creation until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public BookingItemFutureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_BY_ID));
    }

    private BookingItemFutureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included row, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (TextView) bindings[5], (RowDistanceTimeBinding) bindings[2], (LinearLayout) bindings[1], (AppCompatImageView) bindings[4], (TextView) bindings[7], (LinearLayout) bindings[6], (ImageView) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[12], (TextViewTranslatable) bindings[13], (TextView) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[3]);
        setContainedBinding(this.includedRow);
        // Clears the binding tag that mapBindings read from the container view.
        this.container.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for invalidate-all; bit 0x1 is set by onChangeIncludedRow.
            dirtyFlags = 2;
        }
        // Invalidates the included row as well, so the next pass and hasPendingBindings cover both
        // bindings.
        includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Nothing of this binding's own is bound; only the included row runs its pending bindings
        // here.
        executeBindingsOn(includedRow);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedRow((RowDistanceTimeBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any change in the included row marks bit 0x1, so that this binding rebinds with it.
     */
    private boolean onChangeIncludedRow(RowDistanceTimeBinding includedRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
