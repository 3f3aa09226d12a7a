/*
 * Binds the driver-behaviour card layout to seven views found by id, with no variables or
 * expressions. The public constructor lets mapBindings put the root in slot 0 and the ids in slots
 * 1 to 7. The private constructor then casts those slots into the base fields and schedules a
 * first pass. Every pass only clears dirtyFlags, so hasPendingBindings turns false once it has
 * run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

/**
 * Vehicle card fields filled from place card ids. For example, badgeCard is backgroundIcon,
 * badgeText is cardDistanceText, and footerText is cardDistanceText2.
 */
public class DriverBehaviorTodayBindingImpl extends DriverBehaviorTodayBinding {

    /**
     * Null, so mapBindings is told of no included layouts.
     */
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;

    private final RelativeLayout container;

    /**
     * Nonzero while a pass is pending; only bit 0x1 is set after construction.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsById = new SparseIntArray();
        // Slot numbers here must match the bindings indices passed to the base constructor below.
        viewsById.put(R.id.card_view, 1);
        viewsById.put(R.id.backgroundIcon, 2);
        viewsById.put(R.id.cardDistanceText, 3);
        viewsById.put(R.id.cardDistanceText2, 4);
        viewsById.put(R.id.iconImageView, 5);
        viewsById.put(R.id.titleText, 6);
        viewsById.put(R.id.subTitleText, 7);
    }

    public DriverBehaviorTodayBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array holds 8 slots: slot 0 for the root plus the seven ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsById));
    }

    private DriverBehaviorTodayBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order, so slot 5, the image
        // view, comes second; localFieldCount 0 means nothing is observed.
        super(bindingComponent, view, 0,
                (CardView) bindings[1],
                (AppCompatImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (CardView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // Starts with all bits set; invalidateAll below narrows it to 0x1 and requests the first
        // pass.
        dirtyFlags = -1L;

        container = (RelativeLayout) bindings[0];
        container.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag.
            dirtyFlags = 0L;
        }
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
        // No observable fields are registered, so no change reaches the flags from here.
        return false;
    }
}
