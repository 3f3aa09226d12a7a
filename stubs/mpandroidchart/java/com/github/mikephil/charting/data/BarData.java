// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a chart's data.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The data a chart shows: its data sets.
 */
public class BarData {

    private final List<BarDataSet> sets;

    public BarData(BarDataSet set) {
        sets = List.of(set);
    }

    public List<BarDataSet> getDataSets() {
        return sets;
    }
}
