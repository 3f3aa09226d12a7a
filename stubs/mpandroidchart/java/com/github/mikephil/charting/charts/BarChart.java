// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts.BarChart): the library is not
// served by the registry, so the layouts get a plain view of this name; only what the app calls is here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar chart of the driver-behaviour card.
 */
public class BarChart extends View {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
