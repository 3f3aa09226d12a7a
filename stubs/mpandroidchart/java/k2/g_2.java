// Part of the MPAndroidChart stand-in (see charts/BarChart.java): the x axis, under the name the app calls.
package k2;

import com.github.mikephil.charting.components.AxisBase;

/**
 * The chart's x axis; the position it is given is styling the stand-in does not draw.
 */
public class g_2 extends AxisBase {

    /** Where the axis stands. */
    public enum a_2 { BOTTOM }

    public void P(a_2 position) {
    }
}
