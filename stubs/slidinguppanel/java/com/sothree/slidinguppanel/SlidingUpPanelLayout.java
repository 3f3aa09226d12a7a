/*
 * Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout (com.sothree.slidinguppanel:library): the only served
 * build (3.4.0) is made on the pre-AndroidX support library, whose classes this AndroidX app does not hold. Only the
 * members the app calls: the panel (its second child) is laid out below the main content and shown at once.
 */
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends LinearLayout {

    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState panelState = PanelState.COLLAPSED;
    private float anchorPoint = 1f;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public float getAnchorPoint() {
        return anchorPoint;
    }

    public void setAnchorPoint(float anchorPoint) {
        this.anchorPoint = anchorPoint;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /** Moves the panel to the state at once and tells the listeners. */
    public void setPanelState(PanelState state) {
        PanelState previous = panelState;
        panelState = state;
        View panel = getChildCount() > 1 ? getChildAt(1) : null;
        for (PanelSlideListener listener : listeners) {
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }
}
