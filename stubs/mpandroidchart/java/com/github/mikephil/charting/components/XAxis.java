// Part of the MPAndroidChart stand-in (see charts/BarChart.java): the x axis.
package com.github.mikephil.charting.components;

/**
 * The chart's x axis; the position it is given is styling the stand-in does not draw.
 */
public class XAxis extends AxisBase {

    /** Where the axis stands. */
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}
