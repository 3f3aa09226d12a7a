// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a chart entry.
package com.github.mikephil.charting.data;

/**
 * An entry of the chart: its x (the bar's index) and its y (the bar's height).
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
