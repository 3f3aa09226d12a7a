// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a selected bar.
package com.github.mikephil.charting.highlight;

/**
 * The selection of a bar: its x.
 */
public class Highlight {

    public final float x;

    public Highlight(float x) {
        this.x = x;
    }
}
