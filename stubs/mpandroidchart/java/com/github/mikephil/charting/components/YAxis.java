// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a y axis.
package com.github.mikephil.charting.components;

/**
 * A y axis of the chart; the styling it is given is not drawn by the stand-in.
 */
public class YAxis extends AxisBase {

    public void setDrawZeroLine(boolean enabled) {
    }
}
