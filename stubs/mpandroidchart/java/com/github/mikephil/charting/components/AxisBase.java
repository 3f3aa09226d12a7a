// Part of the MPAndroidChart stand-in (see charts/BarChart.java).
package com.github.mikephil.charting.components;

/**
 * An axis of the chart; the styling it is given is not drawn by the stand-in.
 */
public class AxisBase extends ComponentBase {

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setAxisMaximum(float max) {
    }

    public void setLabelCount(int count) {
    }
}
