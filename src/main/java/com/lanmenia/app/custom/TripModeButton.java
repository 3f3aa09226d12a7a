package com.lanmenia.app.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A work or private trip-type button: an active one is selected and fully opaque, an inactive one faded.
 */
public class TripModeButton extends AppCompatButton {

    public TripModeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setActive(false);
    }

    public void setActive(boolean active) {
        setSelected(active);
        setAlpha(active ? 1f : 0.5f);
    }
}
