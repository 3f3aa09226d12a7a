// Part of the MPAndroidChart stand-in (see charts/BarChart.java).
package com.github.mikephil.charting.components;

/**
 * A part of the chart (legend, description, axis); the styling it is given is not drawn by the stand-in.
 */
public class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}
