// Part of the MPAndroidChart stand-in (see charts/BarChart.java): the chart's touch handler.
package com.github.mikephil.charting.listener;

/**
 * Holds the kind of the last gesture, which the gesture listener receives; the stand-in reports none.
 */
public class ChartTouchListener {

    public enum ChartGesture { }
}
