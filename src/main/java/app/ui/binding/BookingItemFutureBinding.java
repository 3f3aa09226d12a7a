/*
 * Holds typed references to the views of a booking item layout, so callers can reach them without
 * looking them up. The concrete subclass finds each view in the inflated layout and passes it to
 * the constructor. The constructor hands the binding setup to ViewDataBinding and then stores
 * every reference once, in a final field. There are no variables and no inflate helpers; the
 * subclass does all the mapping.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import bindings.RowDistanceTimeBinding;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Base binding of a booking item: the included distance and time row inside its container, with the
 * barrier, engine status, people counter, recording and last-seen views.
 */
public abstract class BookingItemFutureBinding extends ViewDataBinding {

    @NonNull
    public final TextView barrierButton;
    /**
     * This is a child binding, not a view. The concrete subclass registers it as a contained
     * binding, so its pending changes and rebinds travel with this binding.
     */
    @NonNull
    public final RowDistanceTimeBinding includedRow;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView barrier;
    @NonNull
    public final TextView engineStatusIcon;
    @NonNull
    public final LinearLayout engineStatusContainer;
    @NonNull
    public final ImageView recICon;
    @NonNull
    public final LinearLayout peopleCounterContainer;
    @NonNull
    public final TextView recBtn;
    @NonNull
    public final TextViewTranslatable lastSeen;
    @NonNull
    public final TextView distanceTime;
    @NonNull
    public final LinearLayout distanceTimeButton;
    @NonNull
    public final LinearLayout parkingTime;

    /**
     * The arguments are positional and several share a type, such as the LinearLayout and TextView
     * ones. A swapped pair still compiles but wires the wrong view, so any caller must keep its
     * argument order in step with this list. The subclass passes 1 as localFieldCount, for the
     * observed included row.
     */
    protected BookingItemFutureBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView barrierButton
        , @NonNull RowDistanceTimeBinding includedRow
        , @NonNull LinearLayout container
        , @NonNull AppCompatImageView barrier
        , @NonNull TextView engineStatusIcon
        , @NonNull LinearLayout engineStatusContainer
        , @NonNull ImageView recICon
        , @NonNull LinearLayout peopleCounterContainer
        , @NonNull TextView recBtn
        , @NonNull TextViewTranslatable lastSeen
        , @NonNull TextView distanceTime
        , @NonNull LinearLayout distanceTimeButton
        , @NonNull LinearLayout parkingTime
        ) {
        // Java requires the base setup first, so the view fields are assigned only after it
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.barrierButton = barrierButton;
        this.includedRow = includedRow;
        this.container = container;
        this.barrier = barrier;
        this.engineStatusIcon = engineStatusIcon;
        this.engineStatusContainer = engineStatusContainer;
        this.recICon = recICon;
        this.peopleCounterContainer = peopleCounterContainer;
        this.recBtn = recBtn;
        this.lastSeen = lastSeen;
        this.distanceTime = distanceTime;
        this.distanceTimeButton = distanceTimeButton;
        this.parkingTime = parkingTime;
    }
}
