/*
 * Inflates the two mode buttons into itself and keeps the current mode, which starts at EMPTY with
 * both buttons inactive. setTripMode only updates the mode and the buttons' look. A tap goes
 * through select, which also notifies the listener, so setting a mode from code raises no
 * callback.
 */
package com.lanmenia.app.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import binding.DashboardTripModeBinding;

/**
 * The work/private switch of a trip: a tap on a button selects its mode and tells the listener.
 */
public class DashboardTripMode extends FrameLayout {

    public enum TripMode { WORK, PRIVATE, EMPTY }

    public interface TripModeListener {
        void onTripModeSelected(TripMode tripMode);
    }

    public final TripModeButton workButton;
    public final TripModeButton privateButton;
    private TripMode tripMode = TripMode.EMPTY;
    private TripModeListener listener;

    public DashboardTripMode(Context context, AttributeSet attrs) {
        super(context, attrs);
        DashboardTripModeBinding binding = DashboardTripModeBinding.inflate(LayoutInflater.from(context), this);
        workButton = binding.workButton;
        privateButton = binding.privateButton;
        workButton.setOnClickListener(v -> select(TripMode.WORK));
        privateButton.setOnClickListener(v -> select(TripMode.PRIVATE));
    }

    public TripMode getTripMode() {
        return tripMode;
    }

    public void setTripMode(TripMode tripMode) {
        this.tripMode = tripMode;
        // Exactly one button is active for WORK or PRIVATE, and none for EMPTY.
        workButton.setActive(tripMode == TripMode.WORK);
        privateButton.setActive(tripMode == TripMode.PRIVATE);
    }

    /** The mode the driver chose or was shown last. */
    public TripMode getSelected() {
        // Returns the same field as getTripMode.
        return tripMode;
    }

    public void setTripModeListener(TripModeListener listener) {
        this.listener = listener;
    }

    private void select(TripMode mode) {
        // The buttons change before the listener runs, so the listener reads the new mode. With no
        // listener, a tap only changes the look.
        setTripMode(mode);
        if (listener != null) listener.onTripModeSelected(mode);
    }
}
