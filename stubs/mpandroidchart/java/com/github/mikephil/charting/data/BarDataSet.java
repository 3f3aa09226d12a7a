// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a bar data set.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars of one set and the colour of each bar (by index; the last colour serves the bars beyond the list).
 */
public class BarDataSet {

    public final List<BarEntry> entries;
    public final String label;
    private List<Integer> colors = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The bars' colours, which the caller may change in place. */
    public List<Integer> getColors() {
        return colors;
    }

    /** Styling the stand-in does not draw. */
    public void setHighLightAlpha(int alpha) {
    }

    /** Styling the stand-in does not draw. */
    public void setDrawValues(boolean enabled) {
    }
}
