// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a bar entry.
package com.github.mikephil.charting.data;

/**
 * A bar: its index and its height.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
