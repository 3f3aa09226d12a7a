// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a chart's data, under the name the app calls.
package l2;

import java.util.List;

/**
 * The data a chart shows: its data sets.
 */
public class a_2 {

    private final List<b_2> sets;

    public a_2(b_2 set) {
        sets = List.of(set);
    }

    /** The data sets. */
    public List<b_2> g() {
        return sets;
    }
}
